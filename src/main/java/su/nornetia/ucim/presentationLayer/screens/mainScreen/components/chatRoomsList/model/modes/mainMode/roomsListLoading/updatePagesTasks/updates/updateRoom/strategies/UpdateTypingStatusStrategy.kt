/*
 * Maps a TypingUsersInfoEvent to an UPDATE_LIST_ITEM change, so only updateListItem does work and
 * the other two members throw.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.typingUsers.TypingUsersInfoEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

/**
 * Shows who is typing in the room's row; only the row changes.
 */
class UpdateTypingStatusStrategy(private val event: TypingUsersInfoEvent) : UpdateRoomStrategyInterface {

    override val chatRoomId: String
        get() = event.chatRoomId

    override val operation: EditOperationType
        get() = EditOperationType.UPDATE_LIST_ITEM

    override val chatRoom: ChatRoom
        get() = throw UnsupportedOperationException("This operation is not supported")

    override fun updateChatRoom(room: ChatRoom): ChatRoom {
        throw UnsupportedOperationException("This operation is not supported")
    }

    /**
     * The row's typingUsersProfileId is replaced by the event's value as a whole, without merging
     * it with what the row held before. The ChatRoom entity itself is not changed.
     */
    override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem =
        listItem.copy(typingUsersProfileId = event.typingUsersProfileId)
}
