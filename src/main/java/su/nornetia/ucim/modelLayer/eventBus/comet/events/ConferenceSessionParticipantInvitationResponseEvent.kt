/*
 * Event recording one participant's invitation response in a conference session, typed by the enum
 * nested in ConferenceSessionInfoRestDTO.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.restapi.model.ConferenceSessionInfoRestDTO
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

/**
 * As a data class, its generated equality and copy cover all seven constructor properties, sender
 * included.
 */
data class ConferenceSessionParticipantInvitationResponseEvent(
    val sender: Any,
    val conferenceSessionId: UUID,
    val participantId: UUID,
    val profileId: UUID,
    val inviteResponseType: ConferenceSessionInfoRestDTO.InviteResponseType,

    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null,
) : CometEventBase(sender)
