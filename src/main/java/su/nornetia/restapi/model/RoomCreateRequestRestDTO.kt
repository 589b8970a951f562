/*
 * Holds the request body for creating a room, which Moshi serializes with the keys in the @Json
 * annotations.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Only name is required. Because participants is an Array, data-class equals and hashCode compare
 * it by reference, not by contents.
 */
data class RoomCreateRequestRestDTO
    (
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "conferenceTemplateId") val conferenceTemplateId: UUID? = null,
    @Json(name = "settings") val settings: ConferenceCreateSettingsRestDTO? = null,
    @Json(name = "subscriptionId") val subscriptionId: UUID? = null,
    @Json(name = "participants") val participants: Array<ConferenceParticipantInvitationRestDTO>? = null,
    @Json(name = "guestPasscode") val guestPasscode: String? = null,
    @Json(name = "speakerPasscode") val speakerPasscode: String? = null
    )
