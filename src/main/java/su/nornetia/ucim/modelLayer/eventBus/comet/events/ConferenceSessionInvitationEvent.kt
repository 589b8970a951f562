/*
 * Event for an invitation to a conference session, with its own notificationId beside
 * conferenceSessionId; message-owner fields default to null.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ConferenceSessionInvitationEvent(
    val sender: Any,
    val notificationId: UUID,
    val conferenceSessionId: UUID,
    val conferenceSession: ConferenceSession,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null
) : CometEventBase(sender)
