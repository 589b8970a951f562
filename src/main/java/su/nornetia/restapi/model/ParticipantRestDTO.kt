/*
 * Describes one participant as exchanged over the REST API in JSON, with Moshi binding each
 * property to the key named in its @Json annotation. Every property is nullable and defaults to
 * null, so a key missing from the payload leaves that property null rather than failing the parse.
 * Four nested enums hold the fixed strings for roles, media state, permissions and invite
 * responses. For each constant, the @Json name and the value field are the same string, so either
 * gives the wire form.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * As a data class, its equals and hashCode compare the roles and permissions arrays by reference.
 * Two parses of identical JSON are therefore not equal, and copy() passes the same array instances
 * on.
 */
data class ParticipantRestDTO(
    @Json(name = "id")
    val id: UUID? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "moderatorOfAllSessions")
    val moderatorOfAllSessions: Boolean? = null,
    @Json(name = "color")
    val color: String? = null,
    @Json(name = "roles")
    val roles: Array<Roles>? = null,
    @Json(name = "receiveMediaPermission")
    val receiveMediaPermission: Boolean? = null,
    @Json(name = "layoutId")
    val layoutId: Int? = null,
    @Json(name = "layout")
    val layout: LayoutDTO? = null,
    @Json(name = "volume")
    val volume: Int? = null,
    @Json(name = "avatarResource")
    val avatarResource: UUID? = null,
    @Json(name = "mediaState")
    val mediaState: MediaState? = null,
    @Json(name = "permissions")
    val permissions: Array<Permissions>? = null,
    @Json(name = "isRegistered")
    val isRegistered: Boolean? = null,
    @Json(name = "isInvited")
    val isInvited: Boolean? = null,
    @Json(name = "userIsGuest")
    val userIsGuest: Boolean? = null,
    @Json(name = "isExternal")
    val isExternal: Boolean? = null,
    @Json(name = "profileId")
    val profileId: UUID? = null,
    @Json(name = "showOwnName")
    val showOwnName: Boolean? = null,
    @Json(name = "inputAudioGain")
    val inputAudioGain: Int? = null,
    @Json(name = "inviteResponseType")
    val inviteResponseType: InviteResponseType? = null,
    @Json(name = "inviteResponseDate")
    val inviteResponseDate: Long? = null,
    @Json(name = "audioInfo")
    val audioInfo: AudioParticipantInfoDTO? = null,
    @Json(name = "webInfo")
    val webInfo: WebParticipantInfoRestDTO? = null
) {

    /**
     * Роль
     */
    enum class Roles(val value: String) {
        @Json(name = "ATTENDEE") ATTENDEE("ATTENDEE"),
        @Json(name = "MODERATOR") MODERATOR("MODERATOR"),
        @Json(name = "SPEAKER") SPEAKER("SPEAKER")
    }

    /**
     * Текущее состояние устройств ввода-вывода
     */
    enum class MediaState(val value: String) {
        /**
         * AUDIO_VIDEO is its own constant, not a combination of AUDIO and VIDEO, so a check for
         * AUDIO alone does not match a participant in AUDIO_VIDEO.
         */
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO")
    }

    /**
     * Права участника
     */
    enum class Permissions(val value: String) {
        /**
         * These arrive as a separate permissions array next to roles. Nothing here derives
         * permissions from roles or the reverse.
         */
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
        @Json(name = "RECEIVE_MEDIA") RECEIVE_MEDIA("RECEIVE_MEDIA")
    }

    /**
     * Тип ответа на приглашение
     */
    enum class InviteResponseType(val value: String) {
        /**
         * A null inviteResponseType means the key was absent. NONE is a value sent explicitly and
         * is unrelated to MediaState.NONE.
         */
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "APPROVE") APPROVE("APPROVE"),
        @Json(name = "REJECT") REJECT("REJECT"),
        @Json(name = "MAYBE") MAYBE("MAYBE")
    }

}
