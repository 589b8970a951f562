/*
 * Presenter callbacks for actions on single rows of the rooms list, each naming the room by its
 * string id; bound to the rooms list fragment view through PresenterBaseInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.RoomAction
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.ChatRoomsListFragmentInterface

interface ChatRoomsListPresenterListItemsInterface : PresenterBaseInterface<ChatRoomsListFragmentInterface> {

    fun onChatRoomClick(chatRoomId: String)
    /**
     * The long click carries a RoomAction along with the room id.
     */
    fun onChatRoomLongClick(chatRoomId: String, action: RoomAction)
    fun onJoinCallButtonPressed(chatRoomId: String)

}
