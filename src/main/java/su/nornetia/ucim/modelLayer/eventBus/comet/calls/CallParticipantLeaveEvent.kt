/*
 * Event for a participant leaving a call, identified by profile ID.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.calls

class CallParticipantLeaveEvent(
    sender: Any,
    callId: String,
    val profileId: String
): CallEventBase(sender, callId) {
        override fun toString() = "callId: $callId; profileId: $profileId"
}
