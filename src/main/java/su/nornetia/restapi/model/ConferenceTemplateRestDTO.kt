/*
 * Describes a conference template for Moshi JSON with a required id, name, type and subscribe
 * limit, plus an optional description that defaults to null when the key is absent. Each nested
 * enum maps its wire string through @Json, and each constant's value repeats that same string.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceTemplateRestDTO(
    @Json(name = "conferenceTemplateId") val conferenceTemplateId: UUID,
    @Json(name = "name") val name: String,
    @Json(name = "conferenceType") val conferenceType: ConferenceType,
    @Json(name = "attendeeSubscribeLimit") val attendeeSubscribeLimit: AttendeeSubscribeLimit,
    @Json(name = "isDefault") val isDefault: Boolean,
    @Json(name = "description") val description: String? = null,
) {
    /**
     * Serialized name and value match, so value can be passed on as the raw wire string.
     */
    enum class ConferenceType(val value: String) {
        @Json(name = "EQUITABLE_CONVERSATION") EQUITABLE_CONVERSATION("EQUITABLE_CONVERSATION"),
        @Json(name = "WEBINAR") WEBINAR("WEBINAR"),
    }

    enum class AttendeeSubscribeLimit(val value: String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO"),
    }
}
