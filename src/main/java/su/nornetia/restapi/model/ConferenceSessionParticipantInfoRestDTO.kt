/*
 * Models a conference-session participant's basic info as a Moshi-mapped JSON object, with the
 * same fields as the extended DTO minus interlocutorInfo and settings. It declares its own
 * InviteResponseType and Roles enums, so their constants are distinct types from the extended
 * DTO's same-named ones even though the wire strings match.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Only avatarResourceId, roles and inviteResponseDate are optional, and each defaults to null.
 */
data class ConferenceSessionParticipantInfoRestDTO(
    @Json(name = "participantId")
    val participantId: UUID,

    @Json(name = "profileId")
    val profileId: UUID,

    @Json(name = "name")
    val name: String,

    @Json(name = "isRegisteredUser")
    val isRegisteredUser: Boolean,

    @Json(name = "isInvited")
    val isInvited: Boolean,

    @Json(name = "inviteResponseType")
    val inviteResponseType: InviteResponseType,

    @Json(name = "avatarResourceId")
    val avatarResourceId: UUID? = null,

    @Json(name = "roles")
    val roles: Array<Roles?>? = null,

    @Json(name = "inviteResponseDate")
    val inviteResponseDate: Long? = null

) {

    enum class InviteResponseType(val value: kotlin.String) {

        @Json(name = "NONE")
        NONE("NONE"),

        @Json(name = "APPROVE")
        APPROVE("APPROVE"),

        @Json(name = "REJECT")
        REJECT("REJECT"),

        @Json(name = "MAYBE")
        MAYBE("MAYBE"),
    }

    enum class Roles(val value: kotlin.String) {

        @Json(name = "ATTENDEE")
        ATTENDEE("ATTENDEE"),

        @Json(name = "MODERATOR")
        MODERATOR("MODERATOR"),

        @Json(name = "SPEAKER")
        SPEAKER("SPEAKER"),
    }
}
