/*
 * Data event adding a message to a chat room, with a deleted flag, unread count and deliveredTo
 * list.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

data class AddMessageToChatRoomEvent(
    val sender: Any,
    val chatRoomId: String,
    val message: ChatRoomMessage,
    val deleted: Boolean,
    val unreadMessagesCount: Int,
    val deliveredTo: List<String>
) : CometEventBase(sender)
