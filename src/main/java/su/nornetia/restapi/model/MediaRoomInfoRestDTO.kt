/*
 * Holds one snapshot of a media room's state as decoded from, or encoded to, JSON with Moshi:
 * conference and participant identifiers, participant and interconnection lists, presentation and
 * session details, permissions, counters, publish URLs and stream settings. Every property is
 * nullable and defaults to null, so a payload that omits any key still yields an object, and
 * callers must null-check each field they read. The nested enums fix the allowed strings for the
 * room state, permission, protocol, preset and subscribe-limit fields. Each enum pairs a Moshi
 * @Json name with an identical constructor string that getValue returns.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class MediaRoomInfoRestDTO(
    @Json(name = "currentConferenceSessionParticipantId")
    val currentConferenceSessionParticipantId: UUID? = null,

    @Json(name = "mediaConferenceId")
    val mediaConferenceId: UUID? = null,

    @Json(name = "participants")
    val participants: Array<ParticipantRestDTO>? = null,

    @Json(name = "interconnections")
    val interconnections: Array<InterconnectionParticipantDTO>? = null,

    @Json(name = "currentRoomState")
    val currentRoomState: CurrentRoomState? = null,

    @Json(name = "presentation")
    val presentation: PresentationDTO? = null,

    @Json(name = "currentSession")
    val currentSession: LiveConferenceSessionRestDTO? = null,

    @Json(name = "inquiriesActive")
    val inquiriesActive: Boolean? = null,

    @Json(name = "permissions")
    val permissions: Array<Permissions>? = null,

    @Json(name = "privateRoomInfo")
    val privateRoomInfo: PrivateRoomInfoDTO? = null,

    @Json(name = "participantCount")
    val participantCount: Int? = null,

    @Json(name = "frameCount")
    val frameCount: Int? = null,

    @Json(name = "speakerStreamPublishUrl")
    val speakerStreamPublishUrl: String? = null,

    @Json(name = "screenShareStreamPublishUrl")
    val screenShareStreamPublishUrl: String? = null,

    @Json(name = "protocol")
    val protocol: Protocol? = null,

    @Json(name = "activePreset")
    val activePreset: ActivePreset? = null,

    @Json(name = "subscribeLimit")
    val subscribeLimit: SubscribeLimit? = null,

    @Json(name = "conferenceAlertNotifications")
    val conferenceAlertNotifications: Array<ConferenceAlertNotificationDTO>? = null,

    @Json(name = "webinarTranslationInfo")
    val webinarTranslationInfo: WebinarTranslationInfoDTO? = null
) {

    // Moshi's standard enum adapter reads and writes the @Json name of each constant, and a string
    // not listed here fails decoding with a JsonDataException rather than becoming null.
    enum class CurrentRoomState(private val value: String) {
        @Json(name = "DEFAULT")
        DEFAULT("DEFAULT"),
        @Json(name = "WHITEBOARD_DEMONSTRATION")
        WHITEBOARD_DEMONSTRATION("WHITEBOARD_DEMONSTRATION"),
        @Json(name = "DOCUMENT_DEMONSTRATION")
        DOCUMENT_DEMONSTRATION("DOCUMENT_DEMONSTRATION"),
        @Json(name = "SCREENSHARE_DEMONSTRATION")
        SCREENSHARE_DEMONSTRATION("SCREENSHARE_DEMONSTRATION"),
        @Json(name = "VIDEOFILE_DEMONSTRATION")
        VIDEOFILE_DEMONSTRATION("VIDEOFILE_DEMONSTRATION");

        fun getValue(): String = value
    }

    // These constants appear as elements of the permissions array, and the enum has no grouping or
    // hierarchy, so holding one constant implies nothing about another.
    enum class Permissions(private val value: String) {
        @Json(name = "SPEAKER_OTHER")
        SPEAKER_OTHER("SPEAKER_OTHER"),
        @Json(name = "RECORD_ACCESS")
        RECORD_ACCESS("RECORD_ACCESS"),
        @Json(name = "DOWNLOAD_DOCUMENTS")
        DOWNLOAD_DOCUMENTS("DOWNLOAD_DOCUMENTS"),
        @Json(name = "UPLOAD_DOCUMENT")
        UPLOAD_DOCUMENT("UPLOAD_DOCUMENT"),
        @Json(name = "BOARD_DRAWING")
        BOARD_DRAWING("BOARD_DRAWING"),
        @Json(name = "CHAT_SEND_WITHOUT_PREMODERATION")
        CHAT_SEND_WITHOUT_PREMODERATION("CHAT_SEND_WITHOUT_PREMODERATION"),
        @Json(name = "POLLING_CREATION")
        POLLING_CREATION("POLLING_CREATION"),
        @Json(name = "INVITING_PARTICIPANTS")
        INVITING_PARTICIPANTS("INVITING_PARTICIPANTS"),
        @Json(name = "MODERATOR_OTHER")
        MODERATOR_OTHER("MODERATOR_OTHER"),
        @Json(name = "SEND_REQUEST_REMOTE_ACCESS")
        SEND_REQUEST_REMOTE_ACCESS("SEND_REQUEST_REMOTE_ACCESS"),
        @Json(name = "DEMONSTRATE_DOCUMENTS")
        DEMONSTRATE_DOCUMENTS("DEMONSTRATE_DOCUMENTS"),
        @Json(name = "PUBLISH_HTTP_REFERENCE_IN_CHAT")
        PUBLISH_HTTP_REFERENCE_IN_CHAT("PUBLISH_HTTP_REFERENCE_IN_CHAT"),
        @Json(name = "PUBLISH_MESSAGES_IN_CHAT")
        PUBLISH_MESSAGES_IN_CHAT("PUBLISH_MESSAGES_IN_CHAT"),
        @Json(name = "DOWNLOAD_RECORD")
        DOWNLOAD_RECORD("DOWNLOAD_RECORD"),
        @Json(name = "RECEIVE_MEDIA")
        RECEIVE_MEDIA("RECEIVE_MEDIA");

        fun getValue(): String = value
    }

    enum class Protocol(private val value: String) {
        @Json(name = "RTMP")
        RTMP("RTMP"),
        @Json(name = "WEBRTC")
        WEBRTC("WEBRTC"),
        @Json(name = "SIP")
        SIP("SIP"),
        @Json(name = "H323")
        H323("H323"),
        /**
         * Here the constant name differs from the wire string: JSON "S4B" decodes to S4_B, and
         * S4_B.getValue() returns "S4B", while S4_B.name returns "S4_B". Use getValue, not name,
         * when building a wire string.
         */
        @Json(name = "S4B")
        S4_B("S4B"),
        @Json(name = "RTSP")
        RTSP("RTSP");

        fun getValue(): String = value
    }

    // Constants are declared from LOWEST to FINEST, so ordinal and compareTo follow that order;
    // for example, LOW < FINE. Inserting a constant in the middle shifts the ordinals of every
    // constant after it.
    enum class ActivePreset(private val value: String) {
        @Json(name = "LOWEST")
        LOWEST("LOWEST"),
        @Json(name = "LOW")
        LOW("LOW"),
        @Json(name = "NORMAL")
        NORMAL("NORMAL"),
        @Json(name = "FINE")
        FINE("FINE"),
        @Json(name = "FINEST")
        FINEST("FINEST");

        fun getValue(): String = value
    }

    // AUDIO_VIDEO is a constant of its own rather than a union of AUDIO and VIDEO, so a check for
    // AUDIO alone does not match it.
    enum class SubscribeLimit(private val value: String) {
        @Json(name = "NONE")
        NONE("NONE"),
        @Json(name = "AUDIO")
        AUDIO("AUDIO"),
        @Json(name = "VIDEO")
        VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO")
        AUDIO_VIDEO("AUDIO_VIDEO");

        fun getValue(): String = value
    }
}
