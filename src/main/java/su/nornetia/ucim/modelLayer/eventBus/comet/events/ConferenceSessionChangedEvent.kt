/*
 * Event with a conference session's changed state and an isJustStarted flag; sender goes to
 * CometEventBase and both message-owner fields default to null.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ConferenceSessionChangedEvent(
    val sender: Any,
    val conferenceSessionId: UUID,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null,
    val conferenceSession: ConferenceSession,
    val isJustStarted: Boolean
) : CometEventBase(sender)
