/*
 * Models one conference-session participant as a Moshi-mapped JSON object whose @Json names equal
 * the property names. Identity, name, registration, invite state and interlocutorInfo are
 * required, while avatar, roles, response time and settings default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Compared with ConferenceSessionParticipantInfoRestDTO, it adds a required interlocutorInfo and
 * an optional settings.
 */
data class ConferenceSessionParticipantExtendedInfoRestDTO(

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

    @Json(name = "interlocutorInfo")
    val interlocutorInfo: InterlocutorExtendedRestDTO,

    @Json(name = "avatarResourceId")
    val avatarResourceId: UUID? = null,

    @Json(name = "roles")
    val roles: Array<Roles?>? = null,

    @Json(name = "inviteResponseDate")
    val inviteResponseDate: Long? = null,

    @Json(name = "settings")
    val settings: SettingsRestDTO? = null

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

    /**
     * Elements of roles are nullable, so a decoded array may hold null entries next to these
     * constants.
     */
    enum class Roles(val value: kotlin.String) {

        @Json(name = "ATTENDEE")
        ATTENDEE("ATTENDEE"),

        @Json(name = "MODERATOR")
        MODERATOR("MODERATOR"),

        @Json(name = "SPEAKER")
        SPEAKER("SPEAKER"),
    }
}
