/*
 * Event that carries a chat room id and the profile ids listed as typing in that room.
 */
package su.nornetia.ucim.modelLayer.eventBus.typingUsers

import su.nornetia.ucim.modelLayer.eventBus.EventBase

data class TypingUsersInfoEvent(
    val sender: Any,
    val chatRoomId: String,
    val typingUsersProfileId: List<String>
) : EventBase(sender)
