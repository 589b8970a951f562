/*
 * Holds the optional settings sent when creating a conference, mapped to and from JSON by Moshi
 * using the @Json names. Every property is nullable and defaults to null, so a caller can set only
 * the settings it wants and leave the rest unset. The four nested enums list the accepted string
 * values for the scalar and array settings. In each enum, the @Json name, the stored value and the
 * constant name are the same text.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceCreateSettingsRestDTO(
    @Json(name = "runType") val runType: RunType? = null,
    @Json(name = "features") val features: Array<MapEntryRestDTOConferenceFeatureTypeBoolean>? = null,
    @Json(name = "joinRestriction") val joinRestriction: JoinRestriction? = null,
    @Json(name = "attendeePermissions") val attendeePermissions: Array<AttendeePermissions>? = null,
    @Json(name = "attendeeMediaState") val attendeeMediaState: AttendeeMediaState? = null,
) {
    /**
     * Allowed values for runType; for example RunType.MANUALLY.getValue() returns "MANUALLY", the
     * same text Moshi writes for that constant.
     */
    enum class RunType(private val value: String) {
        @Json(name = "AUTO") AUTO("AUTO"),
        @Json(name = "MANUALLY") MANUALLY("MANUALLY");

        /**
         * Returns the string given to the constructor, which equals the JSON name, so the wire
         * text can be used without going through Moshi.
         */
        fun getValue() : String {
            return value
        }
    }
    /**
     * Allowed values for joinRestriction; each is written to JSON as its own constant name.
     */
    enum class JoinRestriction(private val value: String) {
        @Json(name = "ANYONE") ANYONE("ANYONE"),
        @Json(name = "INVITED_OR_REGISTERED") INVITED_OR_REGISTERED("INVITED_OR_REGISTERED"),
        @Json(name = "INVITED") INVITED("INVITED");

        fun getValue() : String {
            return value
        }
    }
    /**
     * Values that may appear in the attendeePermissions array, so one settings object can carry
     * several at once. For example, RECORD_ACCESS is written as "RECORD_ACCESS".
     */
    enum class AttendeePermissions(private val value: String) {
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

        fun getValue() : String {
            return value
        }
    }
    /**
     * Allowed values for attendeeMediaState. AUDIO_VIDEO is its own constant rather than AUDIO
     * plus VIDEO, because the field holds exactly one value.
     */
    enum class AttendeeMediaState(private val value: String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO");

        fun getValue() : String {
            return value
        }
    }
}
