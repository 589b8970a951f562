/*
 * Models one conference-session participant as exchanged over the REST API, with Moshi mapping
 * each property and enum constant through its @Json name. The required fields come first; the
 * nullable ones after them default to null, so a constructor call may omit them. The nested enums
 * hold the participant's state: invitation reply, active media, roles and permissions.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Roles and permissions are arrays that may be null as well as empty, so callers must handle both
 * cases.
 */
data class ConferenceSessionParticipantMediaInfoRestDTO(
    @Json(name = "participantId") val participantId: UUID,
    @Json(name = "profileId") val profileId: UUID,
    @Json(name = "name") val name: String,
    @Json(name = "isRegisteredUser") val isRegisteredUser: Boolean,
    @Json(name = "isInvited") val isInvited: Boolean,
    @Json(name = "inviteResponseType") val inviteResponseType: InviteResponseType,
    @Json(name = "mediaState") val mediaState: MediaState,
    @Json(name = "showOwnName") val showOwnName: Boolean,
    @Json(name = "avatarResourceId") val avatarResourceId: UUID? = null,
    @Json(name = "roles") val roles: Array<Roles>? = null,
    @Json(name = "inviteResponseDate") val inviteResponseDate: Long? = null,
    @Json(name = "permissions") val permissions: Array<Permissions>? = null,
    @Json(name = "webMediaInfo") val webMediaInfo: WebParticipantMediaInfoRestDTO? = null,
    @Json(name = "vvoipMediaInfo") val vvoipMediaInfo: VVoIPParticipantMediaInfoRestDTO? = null
) {

    enum class InviteResponseType(val value: String) {

        @Json(name = "NONE") NONE("NONE"),

        @Json(name = "APPROVE") APPROVE("APPROVE"),

        @Json(name = "REJECT") REJECT("REJECT"),

        @Json(name = "MAYBE") MAYBE("MAYBE");

    }

    /**
     * AUDIO_VIDEO is its own constant, not a mix of AUDIO and VIDEO, so a check for active audio
     * must accept both AUDIO and AUDIO_VIDEO.
     */
    enum class MediaState(val value: String) {

        @Json(name = "NONE") NONE("NONE"),

        @Json(name = "AUDIO") AUDIO("AUDIO"),

        @Json(name = "VIDEO") VIDEO("VIDEO"),

        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO");

    }

    /**
     * Because roles is an array, one participant may hold several roles, for example both
     * MODERATOR and SPEAKER.
     */
    enum class Roles(val value: String) {

        @Json(name = "ATTENDEE") ATTENDEE("ATTENDEE"),

        @Json(name = "MODERATOR") MODERATOR("MODERATOR"),

        @Json(name = "SPEAKER") SPEAKER("SPEAKER");

    }

    enum class Permissions(val value: String) {

        @Json(name = "SPEAKER_OTHER") SPEAKER_OTHER("SPEAKER_OTHER"),

        @Json(name = "RECORD_ACCESS") RECORD_ACCESS("RECORD_ACCESS"),

        @Json(name = "DOWNLOAD_DOCUMENTS") DOWNLOAD_DOCUMENTS("DOWNLOAD_DOCUMENTS"),

        @Json(name = "UPLOAD_DOCUMENT") UPLOAD_DOCUMENT("UPLOAD_DOCUMENT"),

        @Json(name = "BOARD_DRAWING") BOARD_DRAWING("BOARD_DRAWING"),

        @Json(name = "CHAT_SEND_WITHOUT_PREMODERATION") CHAT_SEND_WITHOUT_PREMODERATION("CHAT_SEND_WITHOUT_PREMODERATION"),

        @Json(name = "POLLING_CREATION") POLLING_CREATION("POLLING_CREATION"),

        @Json(name = "INVITING_PARTICIPANTS") INVITING_PARTICIPANTS("INVITING_PARTICIPANTS"),

        @Json(name = "MODERATOR_OTHER") MODERATOR_OTHER("MODERATOR_OTHER"),

        @Json(name = "SEND_REQUEST_REMOTE_ACCESS") SEND_REQUEST_REMOTE_ACCESS("SEND_REQUEST_REMOTE_ACCESS"),

        @Json(name = "DEMONSTRATE_DOCUMENTS") DEMONSTRATE_DOCUMENTS("DEMONSTRATE_DOCUMENTS"),

        @Json(name = "PUBLISH_HTTP_REFERENCE_IN_CHAT") PUBLISH_HTTP_REFERENCE_IN_CHAT("PUBLISH_HTTP_REFERENCE_IN_CHAT"),

        @Json(name = "PUBLISH_MESSAGES_IN_CHAT") PUBLISH_MESSAGES_IN_CHAT("PUBLISH_MESSAGES_IN_CHAT"),

        @Json(name = "DOWNLOAD_RECORD") DOWNLOAD_RECORD("DOWNLOAD_RECORD"),

        @Json(name = "RECEIVE_MEDIA") RECEIVE_MEDIA("RECEIVE_MEDIA");

    }

}
