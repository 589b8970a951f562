/*
 * Signals that read state changed in one chat room, carrying only that room's id.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

data class ChatRoomUserReadStateChangeEvent(
    val sender: Any,
    val chatRoomId: String,
) : CometEventBase(sender)
