/*
 * Carries a conference session's presentation state as a data class with value equality; sender is
 * passed on to CometEventBase.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ConferenceSessionPresentationStateChangeEvent(
    val sender : Any,
    val conferenceSessionId: UUID,
    val presentationState: PresentationState,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null
) : CometEventBase(sender)
