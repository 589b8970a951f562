/*
 * Carries a ChatRoomLastReadAtChangeEvent as an UPDATE change. updateChatRoom copies the room with
 * a new unread count, while chatRoom and updateListItem throw.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomLastReadAtChangeEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

/**
 * Sets the room's unread count after its messages were read (here or on another device).
 */
class UpdateUnreadMessagesCountStrategy(private val event: ChatRoomLastReadAtChangeEvent) : UpdateRoomStrategyInterface {

    override val chatRoomId: String
        get() = event.chatRoomId

    override val operation: EditOperationType
        get() = EditOperationType.UPDATE

    override val chatRoom: ChatRoom
        get() = throw UnsupportedOperationException("This operation is not supported")

    /**
     * The event's count becomes the new value outright; nothing is subtracted from the old one.
     * For example, a room showing 7 and an event carrying 2 ends at 2, and all other room fields
     * are copied unchanged.
     */
    override fun updateChatRoom(room: ChatRoom): ChatRoom =
        room.copy(unreadMessagesCount = event.unreadMessagesCount)

    override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
        throw UnsupportedOperationException("This operation is not supported")
    }
}
