/*
 * Turns a message-removal event into a room update that replaces the room's last message and its
 * time with those carried by the event's room. Only updateChatRoom does work, always under UPDATE;
 * chatRoom and updateListItem throw on every call.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveMessageFromChatRoomEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

class RemoveMessageFromChatRoomStrategy(
  private val event: RemoveMessageFromChatRoomEvent
): UpdateRoomStrategyInterface {
  /**
   * Throws NullPointerException when the event carries no room. The later plain reads of
   * event.chatRoom in updateChatRoom compile because of the non-null assertion made first.
   */
  override val chatRoomId: String get() = event.chatRoom!!.chatRoomId

  override val operation: EditOperationType get() = EditOperationType.UPDATE

  override val chatRoom: ChatRoom get() {
    throw UnsupportedOperationException("This call support for INSERT operation only")
  }

  override fun updateChatRoom(room: ChatRoom): ChatRoom {
    // Both fields are copied only when both are present. If either one is null, the room keeps its
    // current pair, so one field never changes without the other.
    return if (event.chatRoom!!.lastMessage != null && event.chatRoom.lastMessageAt != null) {
      room.copy(
        lastMessage = event.chatRoom.lastMessage,
        lastMessageAt = event.chatRoom.lastMessageAt
      )
    } else {
      room.copy()
    }
  }

  override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
    throw UnsupportedOperationException("This operation is not supported")
  }
}
