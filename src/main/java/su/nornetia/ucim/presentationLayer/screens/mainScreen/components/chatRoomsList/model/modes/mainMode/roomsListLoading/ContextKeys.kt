/*
 * Two distinct integer constants, 0 and 1, grouped for use as keys.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading

object ContextKeys {
    const val LAST_PAGE_BOTTOM_ITEM_ID = 0
    const val OLDER_THAN_DATE_FOR_QUERY = 1
}
