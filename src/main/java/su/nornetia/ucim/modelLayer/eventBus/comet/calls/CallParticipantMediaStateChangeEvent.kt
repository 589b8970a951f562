/*
 * Event carrying a call participant's new media state, keyed by call and profile IDs.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.calls

import su.nornetia.ucim.modelLayer.enums.MediaState

class CallParticipantMediaStateChangeEvent(
    sender: Any,
    callId: String,
    val profileId: String,
    val mediaState: MediaState
): CallEventBase(sender, callId)
