/*
 * Event for a participant joining a call, with their profile, subscribe URI and media state.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.calls

import su.nornetia.ucim.modelLayer.enums.MediaState

class CallParticipantJoinEvent(
    sender: Any,
    callId: String,
    val profileId: String,
    val subscribeUri: String,
    val mediaState: MediaState): CallEventBase(sender, callId) {
        /**
         * Joins every field except sender into one semicolon-separated line.
         */
        override fun toString() =
            "callId: $callId; profileId: $profileId; subscribeUri: $subscribeUri; mediaState: $mediaState"
}
