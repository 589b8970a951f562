/*
 * Models a participant's reply to a conference-session invitation as JSON through Moshi, pairing
 * session, participant and profile IDs with the reply type and two optional message-owner fields
 * that default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceSessionParticipantInvitationResponseEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "participantId")
    val participantId: UUID,

    @Json(name = "profileId")
    val profileId: UUID,

    @Json(name = "inviteResponseType")
    val inviteResponseType: InviteResponseType,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null

) {
    enum class InviteResponseType(val value: String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "APPROVE") APPROVE("APPROVE"),
        @Json(name = "REJECT") REJECT("REJECT"),
        @Json(name = "MAYBE") MAYBE("MAYBE"),
    }
}
