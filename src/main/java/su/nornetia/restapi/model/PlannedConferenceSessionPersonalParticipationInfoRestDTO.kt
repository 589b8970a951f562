/*
 * Holds the participation details of a planned conference session as a JSON body mapped by Moshi.
 * Participant ids, roles and invite responses come in pairs, one for the session and one for the
 * conference, and each uses its own nested enum. Every field is nullable and defaults to null, so
 * any subset of keys can be absent.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Because the roles are arrays, the data class equals and hashCode compare them by reference, so
 * two instances holding equal role contents are not equal.
 */
data class PlannedConferenceSessionPersonalParticipationInfoRestDTO(
    @Json(name = "conferenceSessionParticipantId") val conferenceSessionParticipantId: UUID? = null,

    @Json(name = "conferenceSessionRoles") val conferenceSessionRoles: Array<ConferenceSessionRoles>? = null,

    @Json(name = "conferenceSessionInviteResponse") val conferenceSessionInviteResponse: ConferenceSessionInviteResponse? = null,

    @Json(name = "conferenceParticipantId") val conferenceParticipantId: UUID? = null,

    @Json(name = "conferenceRoles") val conferenceRoles: Array<ConferenceRoles>? = null,

    @Json(name = "conferenceInviteResponse") val conferenceInviteResponse: ConferenceInviteResponse? = null
) {
    @Suppress("EnumEntryName")
    enum class ConferenceSessionRoles(val value: String) {
        @Json(name = "ATTENDEE") ATTENDEE("ATTENDEE"),
        @Json(name = "MODERATOR") MODERATOR("MODERATOR"),
        @Json(name = "SPEAKER") SPEAKER("SPEAKER")
    }

    @Suppress("EnumEntryName")
    enum class ConferenceSessionInviteResponse(val value: String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "APPROVE") APPROVE("APPROVE"),
        @Json(name = "REJECT") REJECT("REJECT"),
        @Json(name = "MAYBE") MAYBE("MAYBE")
    }

    @Suppress("EnumEntryName")
    enum class ConferenceRoles(val value: String) {
        @Json(name = "ATTENDEE") ATTENDEE("ATTENDEE"),
        @Json(name = "MODERATOR") MODERATOR("MODERATOR"),
        @Json(name = "SPEAKER") SPEAKER("SPEAKER")
    }

    /**
     * Has the same four answers as the session response, but is a separate type, so the two values
     * are not interchangeable.
     */
    @Suppress("EnumEntryName")
    enum class ConferenceInviteResponse(val value: String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "APPROVE") APPROVE("APPROVE"),
        @Json(name = "REJECT") REJECT("REJECT"),
        @Json(name = "MAYBE") MAYBE("MAYBE")
    }
}
