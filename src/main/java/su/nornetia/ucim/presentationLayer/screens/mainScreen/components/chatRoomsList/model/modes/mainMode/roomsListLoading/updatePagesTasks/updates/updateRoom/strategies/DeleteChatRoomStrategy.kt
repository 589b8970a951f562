/*
 * Marks a chat room for deletion from a delete event. It supplies only the room id and the DELETE
 * operation; every member that would give or change room data throws.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomDeleteEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

class DeleteChatRoomStrategy(private val event: ChatRoomDeleteEvent) : UpdateRoomStrategyInterface {
	
	/**
	 * `toString()` converts the event's non-String id into the String key used by the other
	 * strategies.
	 */
	override val chatRoomId: String
		get() = event.chatRoomId.toString()
	
	override val operation: EditOperationType
		get() = EditOperationType.DELETE
	
	override val chatRoom: ChatRoom get() =
		throw UnsupportedOperationException("This operation is not supported")
	
	override fun updateChatRoom(room: ChatRoom): Nothing =
		throw UnsupportedOperationException("This operation is not supported")
	
	override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
		throw UnsupportedOperationException("This operation is not supported")
	}
	
}
