/*
 * Adds the users named in a users-changed event to a chat room's user list. Only `updateChatRoom`
 * is implemented, and the operation is always UPDATE.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomUsersChangedEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

class AddUserToChatRoomStrategy (private val event: ChatRoomUsersChangedEvent) :
	UpdateRoomStrategyInterface {
	
	override val chatRoomId: String
		get() = event.chatRoomId
	
	override val operation: EditOperationType
		get() = EditOperationType.UPDATE
	
	override val chatRoom: ChatRoom get() =
		throw UnsupportedOperationException("This operation is not supported")
	
	/**
	 * Appends `addedUsers` to the room's own list in place and returns the same instance, not a
	 * copy, so anyone holding that room sees the change. Users already in the list are not
	 * filtered out, so an existing user can end up listed twice.
	 */
	override fun updateChatRoom(room: ChatRoom): ChatRoom {
		(room.users as MutableList).addAll(event.addedUsers)
		
		return room
	}
	
	override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
		throw UnsupportedOperationException("This operation is not supported")
	}
	
}
