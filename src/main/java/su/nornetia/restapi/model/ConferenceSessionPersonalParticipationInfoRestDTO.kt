package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Conference session participantInfo containing participant information
 */
data class ConferenceSessionPersonalParticipationInfoRestDTO(
    /**
     * Conference session participant id for current authenticated profile
     */
    @Json(name = "conferenceSessionParticipantId")
    val conferenceSessionParticipantId: UUID,
    /**
     * Conference session roles
     */
    @Json(name = "conferenceSessionRoles")
    val conferenceSessionRoles: Array<ConferenceSessionRoles>? = null,
    /**
     * Invitation response of current participant
     */
    @Json(name = "conferenceSessionInviteResponse")
    val conferenceSessionInviteResponse: ConferenceSessionInviteResponse? = null,
    /**
     * Conference participant id for current authenticated profile
     */
    @Json(name = "conferenceParticipantId")
    val conferenceParticipantId: UUID? = null,
    /**
     * Conference roles
     */
    @Json(name = "conferenceRoles")
    val conferenceRoles: Array<ConferenceRoles>? = null,
    /**
     * Invitation response of current participant
     */
    @Json(name = "conferenceInviteResponse")
    val conferenceInviteResponse: ConferenceInviteResponse? = null
) {
    /**
     * Invitation response of conference session participant
     */
    enum class ConferenceSessionInviteResponse(val value: String) {
        /**
         * No actual reaction
         */
        @Json(name = "NONE")
        NONE("NONE"),

        /**
         * Confirmed invite
         */
        @Json(name = "APPROVE")
        APPROVE("APPROVE"),

        /**
         * Invite is rejected
         */
        @Json(name = "REJECT")
        REJECT("REJECT"),

        /**
         * May be accepted later
         */
        @Json(name = "MAYBE")
        MAYBE("MAYBE")
    }

    /**
     * Invitation response of conference participant
     */
    enum class ConferenceInviteResponse(val value: String) {
        /**
         * No actual reaction
         */
        @Json(name = "NONE")
        NONE("NONE"),

        /**
         * Confirmed invite
         */
        @Json(name = "APPROVE")
        APPROVE("APPROVE"),

        /**
         * Invite is rejected
         */
        @Json(name = "REJECT")
        REJECT("REJECT"),

        /**
         * May be accepted later
         */
        @Json(name = "MAYBE")
        MAYBE("MAYBE")
    }

    /**
     * Conference session role that is possible for profile
     */
    enum class ConferenceSessionRoles(val value: String) {
        /**
         * Possibility to listen some session during event
         */
        @Json(name = "ATTENDEE")
        ATTENDEE("ATTENDEE"),

        /**
         * Possibility to manage session and connect speakers
         */
        @Json(name = "MODERATOR")
        MODERATOR("MODERATOR"),

        /**
         * Possibility to speak in a certain session
         */
        @Json(name = "SPEAKER")
        SPEAKER("SPEAKER")
    }

    /**
     * Conference role that is possible for profile
     */
    enum class ConferenceRoles(val value: String) {
        /**
         * Possibility to watch some conference during event
         */
        @Json(name = "ATTENDEE")
        ATTENDEE("ATTENDEE"),

        /**
         * Possibility to manage conference event and invite people
         */
        @Json(name = "MODERATOR")
        MODERATOR("MODERATOR"),

        /**
         * Possibility to speak in a certain conference
         */
        @Json(name = "SPEAKER")
        SPEAKER("SPEAKER")
    }
}
