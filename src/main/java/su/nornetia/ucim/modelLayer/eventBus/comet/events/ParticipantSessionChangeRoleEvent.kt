/*
 * Carries a change to one participant's roles within a conference session as a comet bus event,
 * handing the sender to CometEventBase.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.EventParticipantRoles

/**
 * As a data class, equality and copy cover all six constructor values, including both optional
 * owner fields.
 */
data class ParticipantSessionChangeRoleEvent(
    val sender: Any, val conferenceSessionId: UUID,
    val participantId: UUID,
    val roles: List<EventParticipantRoles>,

    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null,
) : CometEventBase(sender)
