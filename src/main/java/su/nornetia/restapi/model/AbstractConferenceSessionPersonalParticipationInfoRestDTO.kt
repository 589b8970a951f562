/*
 * Data class read and written by Moshi that pairs a conference session participant's UUID with
 * that participant's roles in the session. The JSON keys are the same as the property names. The
 * roles array is nullable and defaults to null, so code using it must handle the case where no
 * roles are given.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * @param conferenceSessionParticipantId Идентификатор участника конференции
 */

data class AbstractConferenceSessionPersonalParticipationInfoRestDTO(

    @Json(name = "conferenceSessionParticipantId")
    val conferenceSessionParticipantId: UUID,

    @Json(name = "conferenceSessionRoles")
    val conferenceSessionRoles: Array<ConferenceSessionRoles>? = null

) {

    /**
     * Values: ATTENDEE,MODERATOR,SPEAKER
     */

    enum class ConferenceSessionRoles(val value: String) {
        @Json(name = "ATTENDEE") ATTENDEE("ATTENDEE"),
        @Json(name = "MODERATOR") MODERATOR("MODERATOR"),
        @Json(name = "SPEAKER") SPEAKER("SPEAKER");
    }
}
