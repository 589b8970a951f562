/*
 * Applies an edit-message event to a chat room's preview by swapping in the event's text. Only
 * `updateChatRoom` is implemented, and the operation is always UPDATE.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomMessageEditEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

class ChatRoomMessageUpdateStrategy(private val event: ChatRoomMessageEditEvent) :
	UpdateRoomStrategyInterface {
	
	override val chatRoomId: String
		get() = event.chatRoomId
	
	override val operation: EditOperationType
		get() = EditOperationType.UPDATE
	
	override val chatRoom: ChatRoom get() =
		throw UnsupportedOperationException("This operation is not supported")
	
	/**
	 * The event's message is not compared with the last message, so whatever message is currently
	 * last receives the new text.
	 */
	override fun updateChatRoom(room: ChatRoom): ChatRoom {
		
		// Only the text of the last message is replaced
		val updatedMessage = room.lastMessage?.copy(
			text = event.text,
		)
		
		// When the room has no last message, `updatedMessage` is null and the room keeps a null
		// `lastMessage`; every other field is unchanged.
		return room.copy(
			lastMessage = updatedMessage,
		)
	}
	
	override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
		throw UnsupportedOperationException("This operation is not supported")
	}
}
