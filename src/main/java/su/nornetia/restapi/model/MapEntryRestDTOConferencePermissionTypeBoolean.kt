/*
 * Carries a single conference permission as a pair: an enum key naming the permission and a
 * nullable boolean, read from and written to JSON as "key" and "value".
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * The generated equals and hashCode compare key and value together, so two entries for the same
 * permission with different booleans are unequal.
 */
data class MapEntryRestDTOConferencePermissionTypeBoolean(
    @Json(name = "key") val key: Key? = null,
    @Json(name = "value") val value: Boolean? = null
) {
    enum class Key(val value: String) {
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

}
