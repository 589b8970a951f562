/*
 * Immutable conference template record that reuses the REST DTO's ConferenceType enum; description
 * defaults to null when omitted.
 */
package su.nornetia.ucim.modelLayer.entities.conferenceEvents

import java.util.UUID

import su.nornetia.restapi.model.ConferenceTemplateRestDTO

data class ConferenceTemplate(
    val conferenceTemplateId: UUID,
    val name: String,
    val conferenceType: ConferenceTemplateRestDTO.ConferenceType,
    val isDefault: Boolean,
    val description: String? = null
)
