/*
 * Applies an incoming new-message event to a chat room by setting its last message, its
 * last-message time and its unread count from the event. It can work in two ways: `chatRoom`
 * rebuilds the room from the copy stored in `roomsDb`, while `updateChatRoom` patches a room the
 * caller already holds. The operation reported to callers is whatever the constructor was given.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

/**
 * Unlike the other strategies here, which fix their operation, this one reports the
 * `operationType` chosen by whoever builds it.
 */
class AddMessageToChatRoomStrategy (
	private val event: AddMessageToChatRoomEvent,
	private val roomsDb: RoomsDbServiceInterface,
	private val operationType: EditOperationType,
) : UpdateRoomStrategyInterface {
	
	override val chatRoomId: String
		get() = event.chatRoomId
	
	override val operation: EditOperationType
		get() = operationType
	
	/**
	 * Each read queries `roomsDb` again and returns a new copy, so the room must already be
	 * stored; the `!!` turns a missing room into an exception.
	 */
	override val chatRoom: ChatRoom get() =
		roomsDb.getChatRoom(event.chatRoomId)!!.copy(
			lastMessageAt = event.message.createdAt,
			unreadMessagesCount = event.unreadMessagesCount,
			lastMessage = event.message
		)
	
	/**
	 * Sets the same three fields as `chatRoom`, but on the room passed in. The count is replaced,
	 * not incremented: a room showing 5 unread plus an event carrying 3 yields 3.
	 */
	override fun updateChatRoom(room: ChatRoom): ChatRoom =
		room.copy(
			lastMessageAt = event.message.createdAt,
			unreadMessagesCount = event.unreadMessagesCount,
			lastMessage = event.message
		)
	
	override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
		throw UnsupportedOperationException("This operation is not supported")
	}
}
