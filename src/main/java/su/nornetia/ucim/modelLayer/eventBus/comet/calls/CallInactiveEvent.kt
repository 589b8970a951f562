/*
 * Event naming a call that became inactive and its chat room.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.calls

class CallInactiveEvent(
    sender: Any,
    callId: String,
    val chatRoomId: String
    ): CallEventBase(sender, callId)
