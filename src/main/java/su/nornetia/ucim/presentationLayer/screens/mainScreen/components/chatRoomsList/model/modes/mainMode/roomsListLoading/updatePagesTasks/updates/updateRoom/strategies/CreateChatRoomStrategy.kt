/*
 * Inserts a room carried in full by a creation event. The operation is INSERT, and the only data
 * it supplies is the room itself through `chatRoom`.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.CreateChatRoomEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

class CreateChatRoomStrategy(private val event: CreateChatRoomEvent) : UpdateRoomStrategyInterface {
	
	/**
	 * The id is read from the event's room, so it always matches the room that `chatRoom` returns.
	 */
	override val chatRoomId: String
		get() = event.chatRoom.chatRoomId
	
	override val operation: EditOperationType
		get() = EditOperationType.INSERT
	
	override val chatRoom
		get() = event.chatRoom
	
	/**
	 * The `Nothing` return type tells the compiler this call never completes normally.
	 */
	override fun updateChatRoom(room: ChatRoom): Nothing =
		throw UnsupportedOperationException("This call support for UPDATE operation only")
	
	override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
		throw UnsupportedOperationException("This operation is not supported")
	}
	
}
