/*
 * Carries a chat room's current metadata; name and avatarId may be null, while createdAt and
 * lastMessageAt are SafeDate values.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

import su.nornetia.ucim.modelLayer.types.SafeDate

class ChatRoomUpdateEvent(
    sender: Any,
    val chatRoomId: String,
    val createdAt: SafeDate,
    val name: String?,
    val lastMessageAt: SafeDate,
    val isGroupChat: Boolean,
    val avatarId: String?
) : CometEventBase(sender)
