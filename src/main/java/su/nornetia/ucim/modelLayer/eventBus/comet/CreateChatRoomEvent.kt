/*
 * Carries a chat room together with a deleted flag for that room.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

import su.nornetia.ucim.modelLayer.entities.ChatRoom

data class CreateChatRoomEvent(
    val sender: Any,
    val chatRoom: ChatRoom,
    val deleted: Boolean
) : CometEventBase(sender)
