/*
 * Promotes one room user to admin when a new-admin event arrives. updateChatRoom changes the
 * matching user in place and returns a shallow copy, under UPDATE; the other members throw.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.NewChatRoomAdminEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole

class UpdateChatRoomAdminStrategy(
  private val event: NewChatRoomAdminEvent
): UpdateRoomStrategyInterface {
  override val chatRoomId: String get() = event.chatRoomId

  override val operation: EditOperationType get() = EditOperationType.UPDATE

  override val chatRoom: ChatRoom get() {
    throw UnsupportedOperationException("This operation is not supported")
  }

  override fun updateChatRoom(room: ChatRoom): ChatRoom {
    // Users are matched by profileId and only the first match is changed. With no match, the users
    // stay as they were.
    room.users.find {
      event.profileId == it.profileId
    }?.apply {
      this.role = ChatRoomUserRole(ChatRoomUserRole.Value.ADMIN)
    }

    // The copy shares the users list already changed above, so the original room shows the new
    // role too.
    return room.copy(users = room.users)
  }

  override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
    throw UnsupportedOperationException("This operation is not supported")
  }
}
