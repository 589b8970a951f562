/*
 * Carries an event that a participant's roles changed in a conference session, giving the session,
 * the participant and the whole role array, while the sender's profile id and session hash may be
 * absent.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Because roles is an array, the generated equals and hashCode compare it by reference, not by
 * contents.
 */
data class ParticipantChangeRoleEvent(
    @Json(name = "conferenceSessionId") val conferenceSessionId: UUID,
    @Json(name = "participantId") val participantId: UUID,
    /**
     * Participant roles.
     */
    @Json(name = "roles") val roles: Array<Roles>,
    @Json(name = "messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null,
) {

    /**
     * Participant roles.
     */
    enum class Roles(val value: String) {
        /**
         * JSON names match the constant names one to one.
         */
        @Json(name = "ATTENDEE") ATTENDEE("ATTENDEE"),
        @Json(name = "MODERATOR") MODERATOR("MODERATOR"),
        @Json(name = "SPEAKER") SPEAKER("SPEAKER");
    }
}
