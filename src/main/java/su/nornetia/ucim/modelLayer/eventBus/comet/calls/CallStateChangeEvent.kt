/*
 * Event reporting a call's new state and chat room; the start time may be null.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.calls

import su.nornetia.ucim.modelLayer.enums.CallState

class CallStateChangeEvent(
    sender: Any,
    callId: String,
    val state: CallState,
    val chatRoomId: String,
    val callStartedAt: String?): CallEventBase(sender, callId)
