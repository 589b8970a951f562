/*
 * Data event naming one chat room by id; equality compares sender and id.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

data class RemoveChatRoomEvent(
    val sender: Any,
    val chatRoomId: String
): CometEventBase(sender = sender)
