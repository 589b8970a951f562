/*
 * Describes one conference session as the REST API reports it, in a form Moshi can read from or
 * write to JSON. The data class holds nineteen required values and ten optional ones that default
 * to null. Each closed set of string codes it carries is one of the nested enums. Every key and
 * enum constant is bound to its wire name through @Json, so renaming a Kotlin property or constant
 * leaves the JSON format unchanged.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * The first nineteen parameters have non-null types and no defaults, so a Kotlin-aware Moshi
 * adapter rejects a payload that omits any of them or sends null for one; the ten after
 * attendeeMediaState may be absent. Because this is a data class with Array fields, equals and
 * hashCode compare attendeePermissions and features by reference, so two instances decoded from
 * the same JSON are not equal.
 */
data class ActiveConferenceSessionRestDTO(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,
    @Json(name = "conferenceId")
    val conferenceId: UUID,
    @Json(name = "ownerProfileId")
    val ownerProfileId: UUID,
    @Json(name = "ownerName")
    val ownerName: String,
    @Json(name = "conferenceType")
    val conferenceType: ConferenceType,
    @Json(name = "name")
    val name: String,
    @Json(name = "state")
    val state: State,
    @Json(name = "periodical")
    val periodical: Boolean,
    @Json(name = "room")
    val room: Boolean,
    @Json(name = "attendeeSubscribeLimit")
    val attendeeSubscribeLimit: AttendeeSubscribeLimit,
    @Json(name = "participantsCount")
    val participantsCount: Int,
    @Json(name = "recording")
    val recording: Boolean,
    @Json(name = "transcribing")
    val transcribing: Boolean,
    @Json(name = "rootFolderId")
    val rootFolderId: UUID,
    @Json(name = "hasVVoIPSupport")
    val hasVVoIPSupport: Boolean,
    @Json(name = "isAudioOnlyMode")
    val isAudioOnlyMode: Boolean,
    @Json(name = "sharingLevel")
    val sharingLevel: SharingLevel,
    @Json(name = "attendeePermissions")
    val attendeePermissions: Array<AttendeePermissions>,
    @Json(name = "attendeeMediaState")
    val attendeeMediaState: AttendeeMediaState,
    @Json(name = "ownerAvatarId")
    val ownerAvatarId: UUID? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "startDate")
    val startDate: Long? = null,
    @Json(name = "actualStartDate")
    val actualStartDate: Long? = null,
    @Json(name = "lastMediaSessionStartDate")
    val lastMediaSessionStartDate: Long? = null,
    @Json(name = "duration")
    val duration: Long? = null,
    @Json(name = "schedule")
    val schedule: ScheduleRestDTO? = null,
    @Json(name = "features")
    val features: Array<Features>? = null,
    @Json(name = "layout")
    val layout: ConferenceLayoutRestDTO? = null,
    @Json(name = "joinRestriction")
    val joinRestriction: JoinRestriction? = null
) {
    // Each enum here holds its wire string twice: Moshi's enum adapter reads and writes the @Json
    // name, while value serves only Kotlin code, so keep both equal when adding a constant. A
    // string that matches no @Json name makes the adapter fail the whole object.
    enum class ConferenceType(val value: String) {
        @Json(name = "EQUITABLE_CONVERSATION") EQUITABLE_CONVERSATION("EQUITABLE_CONVERSATION"),
        @Json(name = "WEBINAR") WEBINAR("WEBINAR")
    }

    // Wire names are matched exactly, so NO_STARTED decodes only from that spelling.
    enum class State(val value: String) {
        @Json(name = "NO_STARTED") NO_STARTED("NO_STARTED"),
        @Json(name = "ACTIVE") ACTIVE("ACTIVE"),
        @Json(name = "PAUSE") PAUSE("PAUSE"),
        @Json(name = "STOPPED") STOPPED("STOPPED")
    }

    // Has the same four constants as AttendeeMediaState but is a separate type, so moving a value
    // between the two fields needs an explicit mapping, for example by name.
    enum class AttendeeSubscribeLimit(val value: String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO")
    }

    enum class SharingLevel(val value: String) {
        @Json(name = "ALL_PARTICIPANTS") ALL_PARTICIPANTS("ALL_PARTICIPANTS"),
        @Json(name = "ONLY_MODERATORS") ONLY_MODERATORS("ONLY_MODERATORS")
    }

    // Arrives as a JSON array of these codes. An empty array decodes to an empty Array, and a
    // single unknown code fails the whole decode.
    enum class AttendeePermissions(val value: String) {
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

    enum class AttendeeMediaState(val value: String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO")
    }

    // Switches are expressed by presence, so a constant listed in the features array is on. A null
    // features field and an empty array both turn nothing on, but they compare and encode
    // differently.
    enum class Features(val value: String) {
        @Json(name = "HIDE_HAND_UP") HIDE_HAND_UP("HIDE_HAND_UP"),
        @Json(name = "HIDE_POLL") HIDE_POLL("HIDE_POLL"),
        @Json(name = "RECORD_AUTO_START") RECORD_AUTO_START("RECORD_AUTO_START"),
        @Json(name = "HIDE_DOCUMENTS") HIDE_DOCUMENTS("HIDE_DOCUMENTS"),
        @Json(name = "HIDE_WHITEBOARD") HIDE_WHITEBOARD("HIDE_WHITEBOARD"),
        @Json(name = "HIDE_DESKTOPSHARING") HIDE_DESKTOPSHARING("HIDE_DESKTOPSHARING"),
        @Json(name = "HIDE_RECORDING") HIDE_RECORDING("HIDE_RECORDING"),
        @Json(name = "REQUIRE_RTMP_FOR_WEBINAR_VIEWERS") REQUIRE_RTMP_FOR_WEBINAR_VIEWERS("REQUIRE_RTMP_FOR_WEBINAR_VIEWERS"),
        @Json(name = "FORCE_STOP") FORCE_STOP("FORCE_STOP"),
        @Json(name = "ALWAYS_SHOW_PARTICIPANT_IN_STAGE") ALWAYS_SHOW_PARTICIPANT_IN_STAGE("ALWAYS_SHOW_PARTICIPANT_IN_STAGE"),
        @Json(name = "ACTIVE_SPEAKER_INDICATION") ACTIVE_SPEAKER_INDICATION("ACTIVE_SPEAKER_INDICATION"),
        @Json(name = "NOTIFICATION_CONNECTING_DISCONNECTING_PARTICIPANT") NOTIFICATION_CONNECTING_DISCONNECTING_PARTICIPANT("NOTIFICATION_CONNECTING_DISCONNECTING_PARTICIPANT"),
        @Json(name = "DIAL_AT_START") DIAL_AT_START("DIAL_AT_START"),
        @Json(name = "TRANSCRIBE_AT_START") TRANSCRIBE_AT_START("TRANSCRIBE_AT_START"),
        @Json(name = "LOBBY_ROOM") LOBBY_ROOM("LOBBY_ROOM"),
        @Json(name = "MUTE_EXTERNAL_NOTIFICATIONS") MUTE_EXTERNAL_NOTIFICATIONS("MUTE_EXTERNAL_NOTIFICATIONS")
    }

    // The trailing comma after INVITED is permitted in Kotlin and adds no constant. This enum is
    // read only into the nullable joinRestriction, which stays null when the key is absent.
    enum class JoinRestriction(val value: String) {
        @Json(name = "ANYONE") ANYONE("ANYONE"),
        @Json(name = "INVITED_OR_REGISTERED") INVITED_OR_REGISTERED("INVITED_OR_REGISTERED"),
        @Json(name = "INVITED") INVITED("INVITED"),
    }
}
