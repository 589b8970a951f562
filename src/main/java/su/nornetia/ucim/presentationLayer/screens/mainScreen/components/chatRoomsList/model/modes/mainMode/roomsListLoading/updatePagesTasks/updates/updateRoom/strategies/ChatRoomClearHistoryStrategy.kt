/*
 * Moves the start of a chat room's visible history to the point carried by a clear-history event.
 * The room is updated while its list item passes through unchanged.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomClearHistoryEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

class ChatRoomClearHistoryStrategy(private val event: ChatRoomClearHistoryEvent) :
	UpdateRoomStrategyInterface {
	
	/**
	 * Both values are computed once when the strategy is built, unlike the getters in the sibling
	 * strategies. `toString()` converts the event's non-String id into the String key that rooms
	 * are matched by.
	 */
	override val chatRoomId = event.chatRoomId.toString()
	override val operation = EditOperationType.UPDATE
	override val chatRoom: ChatRoom get() =
		throw UnsupportedOperationException("This operation is not supported")
	
	override fun updateChatRoom(room: ChatRoom): ChatRoom =
		room.copy(
			chatHistoryFrom = event.historyStartFrom
		)
	
	/**
	 * Of the strategies shown, this is the only `updateListItem` that returns its input instead of
	 * throwing.
	 */
	override fun updateListItem(listItem: ChatRoomListItem) = listItem
	
}
