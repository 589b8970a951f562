/*
 * Describes an event where a conference participant's permissions change, as a data class that
 * Moshi maps to and from JSON under keys equal to the property names. The permission list and the
 * subscribe limit come as the nested enums. Both message-owner fields default to null, so JSON
 * that lacks them still produces an event. Each enum constant holds a string equal to its own name
 * and its @Json name, so the value string, the enum name and the wire text always match.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Событие изменения разрешений участника конференции
 * @param conferenceSessionId Идентификатор конференции
 * @param participantId Идентификатор участника конференции
 * @param permissions Разрешения
 * @param subscribeLimit Ограничения на подписку остальных участников конференции на потоки этого участника
 * @param messageOwnerProfileId Идентификатор профиля владельца сообщения
 * @param messageOwnerSessionIdHash Хэш от идентификатора сессии владельца сообщений
 */
data class ConferenceSessionParticipantPermissionsChangeEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "participantId")
    val participantId: UUID,

    @Json(name = "permissions")
    val permissions: Array<Permissions>,

    @Json(name = "subscribeLimit")
    val subscribeLimit: SubscribeLimit,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
) {

    /**
     * Разрешения
     *
     * Values: SPEAKER_OTHER,RECORD_ACCESS,DOWNLOAD_DOCUMENTS,UPLOAD_DOCUMENT,BOARD_DRAWING,CHAT_SEND_WITHOUT_PREMODERATION,POLLING_CREATION,INVITING_PARTICIPANTS,MODERATOR_OTHER,SEND_REQUEST_REMOTE_ACCESS,DEMONSTRATE_DOCUMENTS,PUBLISH_HTTP_REFERENCE_IN_CHAT,PUBLISH_MESSAGES_IN_CHAT,DOWNLOAD_RECORD,RECEIVE_MEDIA
     */

    @OptIn(kotlin.ExperimentalStdlibApi::class)
    enum class Permissions(val value: kotlin.String) {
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
        /**
         * The semicolon ends the constant list, so any member added to this enum goes after it.
         */
        @Json(name = "RECEIVE_MEDIA") RECEIVE_MEDIA("RECEIVE_MEDIA");
    }

    /**
     * Ограничения на подписку остальных участников конференции на потоки этого участника
     *
     * Values: NONE,AUDIO,VIDEO,AUDIO_VIDEO
     */

    @OptIn(kotlin.ExperimentalStdlibApi::class)
    enum class SubscribeLimit(val value: kotlin.String) {
        /**
         * Audio and video together are one constant, AUDIO_VIDEO, not a combination of AUDIO and
         * VIDEO, so each event carries exactly one limit value.
         */
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO");
    }

}
