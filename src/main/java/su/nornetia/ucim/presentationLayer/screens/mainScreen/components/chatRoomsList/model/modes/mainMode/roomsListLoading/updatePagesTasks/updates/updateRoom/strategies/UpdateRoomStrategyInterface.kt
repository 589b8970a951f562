package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

/**
 * How one event changes one room of the rooms list. operation tells which of chatRoom (new room),
 * updateChatRoom (changed room) or updateListItem (changed row only) UpdateOneRoomTask uses.
 */
interface UpdateRoomStrategyInterface {
    val chatRoomId: String
    val operation: EditOperationType
    val chatRoom: ChatRoom
    fun updateChatRoom(room: ChatRoom): ChatRoom
    fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem
}
