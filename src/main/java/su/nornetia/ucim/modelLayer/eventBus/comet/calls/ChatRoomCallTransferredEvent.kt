/*
 * Event recording a call moving from one chat room to another.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.calls

class ChatRoomCallTransferredEvent(
    sender: Any,
    callId: String,
    val fromChatRoomId: String,
    val toChatRoomId: String
): CallEventBase(sender, callId)
