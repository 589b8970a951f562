/*
 * Records a message just sent as the room's latest message and sets its unread count to zero. The
 * caller picks the operation through the constructor. chatRoom builds the result from the stored
 * room, updateChatRoom applies the same three fields to a room it is given, and updateListItem
 * throws.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

class SendMessageCompletedStrategy(
  override val chatRoomId: String,
  private val message: ChatRoomMessage,
  private val roomsDb: RoomsDbServiceInterface,
  private val operationType: EditOperationType,
): UpdateRoomStrategyInterface {

  override val operation: EditOperationType get() = operationType

  /**
   * Queries roomsDb again on every access, because this is a getter. Throws NullPointerException
   * if no room is stored under chatRoomId.
   */
  override val chatRoom: ChatRoom get() {
    return roomsDb.getChatRoom(chatRoomId)!!.copy(
      lastMessageAt = this.message.createdAt,
      unreadMessagesCount = 0,
      lastMessage = this.message
    )
  }

  override fun updateChatRoom(room: ChatRoom): ChatRoom {
    // Sets the same three fields as chatRoom, so both paths agree for the same room.
    return room.copy(
      lastMessageAt = this.message.createdAt,
      unreadMessagesCount = 0,
      lastMessage = this.message
    )
  }

  override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
    throw UnsupportedOperationException("This operation is not supported")
  }
}
