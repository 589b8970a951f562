/*
 * Carries a conference's list of participant roles as one event; as a data class, equality
 * compares each constructor property, including the list and the owner fields.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.EventParticipantRoles

data class ConferenceParticipantRoleChangeEvent(
    val sender: Any,
    val conferenceId: UUID,
    val roles: List<EventParticipantRoles>,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null,
): CometEventBase(sender)
