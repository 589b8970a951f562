/*
 * Swaps owner and admin roles from an owner-changed event. The event user holding OWNER is demoted
 * to ADMIN in the room, and the event user holding ADMIN is promoted to OWNER. Only updateChatRoom
 * does work, under UPDATE, and it changes the room's users in place.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomOwnerChangedEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole

class UpdateChatRoomOwnerStrategy(
  private val event: ChatRoomOwnerChangedEvent
): UpdateRoomStrategyInterface {
  override val chatRoomId: String get() = event.chatRoomId

  override val operation: EditOperationType get() = EditOperationType.UPDATE

  override val chatRoom: ChatRoom get() {
    throw UnsupportedOperationException("This operation is not supported")
  }

  override fun updateChatRoom(room: ChatRoom): ChatRoom {
    // These roles are read from the event's users, not the room's. If no event user holds a role,
    // the matching variable is null.
    val removedOwner = event.users.find {
      it.role == ChatRoomUserRole(ChatRoomUserRole.Value.OWNER)
    }

    val newOwner = event.users.find {
      it.role == ChatRoomUserRole(ChatRoomUserRole.Value.ADMIN)
    }

    // For example, event users p1 as OWNER and p2 as ADMIN make room user p2 OWNER and room user
    // p1 ADMIN.
    room.users.find {
      it.profileId == newOwner?.profileId
    }?.apply {
      this.role = ChatRoomUserRole(ChatRoomUserRole.Value.OWNER)
    }

    // copy is shallow, so updatedRoom shares the users list, and the demotion below also shows in
    // it.
    val updatedRoom = room.copy(users = room.users)

    room.users.find {
      it.profileId == removedOwner?.profileId
    }?.apply {
      this.role = ChatRoomUserRole(ChatRoomUserRole.Value.ADMIN)
    }

    return updatedRoom.copy(users = room.users)
  }

  override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
    throw UnsupportedOperationException("This operation is not supported")
  }
}
