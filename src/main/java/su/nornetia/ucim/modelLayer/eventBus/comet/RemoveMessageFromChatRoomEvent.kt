/*
 * Data event describing a message removed from a chat room, with its id, creation time and flags
 * for changed last message and unread count.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.types.SafeDate

data class RemoveMessageFromChatRoomEvent(
    val sender: Any,
    val chatRoom: ChatRoom?,
    val messageId: String,
    val messageCreatedAt: SafeDate,
    val lastMessageWasUpdated: Boolean,
    val unreadCountWasUpdated: Boolean
): CometEventBase(sender = sender)
