/*
 * Marks a chat room for deletion from a remove event, reporting the same DELETE operation as the
 * delete-event strategy. Here the event's id is already a String, so no conversion is needed.
 * Every data member throws, so only `chatRoomId` and `operation` carry information.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveChatRoomEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

class RemoveChatRoomStrategy(private val event: RemoveChatRoomEvent) : UpdateRoomStrategyInterface {
	
	override val chatRoomId: String
		get() = event.chatRoomId
	
	override val operation: EditOperationType
		get() = EditOperationType.DELETE
	
	override val chatRoom: ChatRoom get() =
		throw UnsupportedOperationException("This operation is not supported")
	
	/**
	 * Returns `Nothing`, so the compiler treats any code after this call as unreachable.
	 */
	override fun updateChatRoom(room: ChatRoom): Nothing =
		throw UnsupportedOperationException("This operation is not supported")
	
	override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
		throw UnsupportedOperationException("This operation is not supported")
	}
	
}
