/*
 * Moshi-mapped JSON shape of a conference session, with required identity, owner, type, state and
 * subscription-limit fields plus optional avatar, description, timing and schedule data. Each
 * nested enum maps its JSON string through a @Json name and also keeps the same string in its
 * value property.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Properties without defaults must be present when reading JSON, while those defaulting to null
 * may be absent. The date and duration fields are plain Long values, and no unit is fixed here.
 */
data class ActiveConferenceSessionBaseRestDTO(
    @Json(name = "conferenceSessionId") val conferenceSessionId: UUID,
    @Json(name = "conferenceId") val conferenceId: UUID,
    @Json(name = "ownerProfileId") val ownerProfileId: UUID,
    @Json(name = "ownerName") val ownerName: String,
    @Json(name = "conferenceType") val conferenceType: ConferenceType,
    @Json(name = "name") val name: String,
    @Json(name = "state") val state: State,
    @Json(name = "periodical") val periodical: Boolean,
    @Json(name = "room") val room: Boolean,
    @Json(name = "attendeeSubscribeLimit") val attendeeSubscribeLimit: AttendeeSubscribeLimit,
    @Json(name = "ownerAvatarId") val ownerAvatarId: UUID? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "startDate") val startDate: Long? = null,
    @Json(name = "actualStartDate") val actualStartDate: Long? = null,
    @Json(name = "lastMediaSessionStartDate") val lastMediaSessionStartDate: Long? = null,
    @Json(name = "duration") val duration: Long? = null,
    @Json(name = "schedule") val schedule: ScheduleRestDTO? = null
) {
    enum class AttendeeSubscribeLimit(val value: String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO")
    }

    enum class State(val value: String) {
        @Json(name = "NO_STARTED") NO_STARTED("NO_STARTED"),
        @Json(name = "ACTIVE") ACTIVE("ACTIVE"),
        @Json(name = "PAUSE") PAUSE("PAUSE"),
        @Json(name = "STOPPED") STOPPED("STOPPED")
    }

    enum class ConferenceType(val value: String) {
        @Json(name = "EQUITABLE_CONVERSATION") EQUITABLE_CONVERSATION("EQUITABLE_CONVERSATION"),
        @Json(name = "WEBINAR") WEBINAR("WEBINAR")
    }
}
