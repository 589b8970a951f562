/*
 * Immutable value holding one conference participant's profile identifier, contact details,
 * display name and assigned roles.
 */
package su.nornetia.ucim.modelLayer.entities.conferenceEvents

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.EventParticipantRoles

data class ConferenceParticipant(
    val profileId: UUID,
    val email: String,
    val phone: String,
    val name: String,
    val roles: Array<EventParticipantRoles>
)
