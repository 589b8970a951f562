/*
 * Refreshes a chat room held by the caller with the latest values stored in `roomsDb`. It is keyed
 * only by a room id, not by an event, and the operation is always UPDATE.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

class ChatRoomReloadStrategy(
	private val chatRoomToUpdateId: String,
	private val roomsDb: RoomsDbServiceInterface,
) : UpdateRoomStrategyInterface {
	
	override val chatRoomId: String
		get() = chatRoomToUpdateId
	
	override val operation: EditOperationType
		get() = EditOperationType.UPDATE
	
	override val chatRoom: ChatRoom get() =
		throw UnsupportedOperationException("This operation is not supported")
	
	override fun updateChatRoom(room: ChatRoom): ChatRoom {
		// The lookup runs on every call, so the result reflects the database at that moment rather
		// than when the strategy was built.
		val chatRoomToUpdate = roomsDb.getChatRoom(chatRoomToUpdateId)
		
		// When the room is not found, the passed room is returned untouched instead of failing.
		return chatRoomToUpdate?.let {
			// Only the name, last-message time, unread count and last message come from storage.
			// Everything else, such as users or avatar, stays as it is in the passed room.
			// `lastMessage` is copied so the returned room does not share that object with the
			// stored one.
			room.copy(
				name = chatRoomToUpdate.name,
				lastMessageAt = chatRoomToUpdate.lastMessageAt,
				unreadMessagesCount = chatRoomToUpdate.unreadMessagesCount,
				lastMessage = chatRoomToUpdate.lastMessage?.copy()
			)
		} ?: room
	}
	
	override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
		throw UnsupportedOperationException("This operation is not supported")
	}
	
}
