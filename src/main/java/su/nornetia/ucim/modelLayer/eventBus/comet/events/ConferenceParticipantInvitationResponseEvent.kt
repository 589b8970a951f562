/*
 * Carries one participant's response to a conference invitation as an event and passes its sender
 * to CometEventBase; the two message-owner fields default to null.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ConferenceParticipantInvitationResponseEvent(
    val sender: Any,
    val conferenceId: UUID,
    val participantId: UUID,
    val profileId: UUID,
    val inviteResponseType: InviteResponseType,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null,
): CometEventBase(sender)
