/*
 * Renames a chat room and changes its avatar from an update event. Only `updateChatRoom` is
 * implemented, and the operation is always UPDATE.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomUpdateEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

class ChatRoomUpdateStrategy(private val event: ChatRoomUpdateEvent) : UpdateRoomStrategyInterface {
	
	override val chatRoomId: String
		get() = event.chatRoomId
	
	override val operation: EditOperationType
		get() = EditOperationType.UPDATE
	
	override val chatRoom: ChatRoom get() =
		throw UnsupportedOperationException("This operation is not supported")
	
	/**
	 * Both fields are replaced as given by the event, so an event value of null for either one is
	 * written through as null.
	 */
	override fun updateChatRoom(room: ChatRoom) = room.copy(
		name = event.name,
		avatarId = event.avatarId
	)
	
	override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
		throw UnsupportedOperationException("This operation is not supported")
	}
	
}
