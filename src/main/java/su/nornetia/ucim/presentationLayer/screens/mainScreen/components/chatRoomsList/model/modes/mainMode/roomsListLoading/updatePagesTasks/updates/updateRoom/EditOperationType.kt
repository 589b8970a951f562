/*
 * Kinds of change a single-room update applies to the rooms list.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom

enum class EditOperationType {
    INSERT,
    UPDATE,
    DELETE,
    UPDATE_LIST_ITEM
}
