/*
 * Applies a users-changed event by dropping from the room every user whose profileId is in the
 * event's removed list. Only updateChatRoom does work, under UPDATE; the other two members throw.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomUsersChangedEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

class RemoveUserFromChatRoomStrategy(
  private val event: ChatRoomUsersChangedEvent
): UpdateRoomStrategyInterface {
  override val chatRoomId: String get() = event.chatRoomId

  override val operation: EditOperationType get() = EditOperationType.UPDATE

  override val chatRoom: ChatRoom get() {
    throw UnsupportedOperationException("This operation is not supported")
  }

  override fun updateChatRoom(room: ChatRoom): ChatRoom {
    // Removed ids are collected once. For example, removed users a and b leave a room of a, b, c
    // holding only c.
    val removedUsers = event.removedUsers.map { it.profileId }

    (room.users as MutableList).removeAll {
      removedUsers.contains(it.profileId)
    }

    // Returns the same room instance after its users list was changed in place, so anything else
    // holding that list sees the removal too.
    return room
  }

  override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
    throw UnsupportedOperationException("This operation is not supported")
  }
}
