/*
 * Carries a chat room's new last-read time with its unread count; data-class equality also
 * compares sender.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

import su.nornetia.ucim.modelLayer.types.SafeDate

data class ChatRoomLastReadAtChangeEvent(
    val sender: Any,
    val chatRoomId: String,
    val lastReadAt: SafeDate,
    val unreadMessagesCount: Int,
) : CometEventBase(sender)
