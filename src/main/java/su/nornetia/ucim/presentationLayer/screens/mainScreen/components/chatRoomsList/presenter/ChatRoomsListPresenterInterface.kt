/*
 * Presenter contract for the rooms list screen, adding scroll, swipe-refresh, add-room and
 * state-restore events to the per-item callbacks.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter

interface ChatRoomsListPresenterInterface : ChatRoomsListPresenterListItemsInterface {

    fun onScrollChatRoomsList(lastVisiblePosition: Int)
    fun onSwipe()

    fun onAddChatRoomClick()

    fun restoreState()

}
