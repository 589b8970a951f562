/*
 * Holds one conference feature setting as a pair: an enum key naming the feature and a boolean
 * flag. Moshi maps these to the JSON fields "key" and "value".
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Both properties default to null, so a JSON object missing either field still yields an instance,
 * and callers must handle a null key or a null value.
 */
data class MapEntryRestDTOConferenceFeatureTypeBoolean(
    @Json(name = "key") val key: Key? = null,
    @Json(name = "value") val value: Boolean? = null
) {
    enum class Key(val value: String) {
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

}
