/*
 * Moshi-mapped settings for a conference session, with four required enum choices and an optional
 * array of feature flags. Each nested enum spells its wire text twice: Moshi reads and writes the
 * text in the @Json annotation, and the value property gives the same string to code that needs it
 * directly. For every constant here, both spell the same text, so the JSON and the value property
 * agree.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * If the features key is absent, features defaults to null, not an empty array. Because it is an
 * Array, the data class's generated equals and hashCode work on the array reference, not its
 * elements.
 */
data class ConferenceSessionBaseSettingsRestDTO(
    @Json(name = "runType")
    val runType: RunType,
    @Json(name = "conferenceType")
    val conferenceType: ConferenceType,
    @Json(name = "attendeeSubscribeLimit")
    val attendeeSubscribeLimit: AttendeeSubscribeLimit,
    @Json(name = "sharingLevel")
    val sharingLevel: SharingLevel,
    @Json(name = "features")
    val features: Array<Features>? = null
) {
    /**
     * The JSON carries the annotated name, here identical to the constant name, and never the
     * ordinal.
     */
    enum class RunType(val value: String) {
        @Json(name = "AUTO")
        AUTO("AUTO"),

        @Json(name = "MANUALLY")
        MANUALLY("MANUALLY")
    }

    enum class ConferenceType(val value: String) {
        @Json(name = "EQUITABLE_CONVERSATION")
        EQUITABLE_CONVERSATION("EQUITABLE_CONVERSATION"),

        @Json(name = "WEBINAR")
        WEBINAR("WEBINAR")
    }

    /**
     * A single field holds one of four levels, so AUDIO_VIDEO is a separate choice rather than a
     * combination of AUDIO and VIDEO.
     */
    enum class AttendeeSubscribeLimit(val value: String) {
        @Json(name = "NONE")
        NONE("NONE"),

        @Json(name = "AUDIO")
        AUDIO("AUDIO"),

        @Json(name = "VIDEO")
        VIDEO("VIDEO"),

        @Json(name = "AUDIO_VIDEO")
        AUDIO_VIDEO("AUDIO_VIDEO")
    }

    enum class SharingLevel(val value: String) {
        @Json(name = "ALL_PARTICIPANTS")
        ALL_PARTICIPANTS("ALL_PARTICIPANTS"),

        @Json(name = "ONLY_MODERATORS")
        ONLY_MODERATORS("ONLY_MODERATORS")
    }

    /**
     * With Moshi's standard enum adapter, an unrecognised string in the features array makes
     * parsing fail.
     */
    enum class Features(val value: String) {
        @Json(name = "HIDE_HAND_UP")
        HIDE_HAND_UP("HIDE_HAND_UP"),

        @Json(name = "HIDE_POLL")
        HIDE_POLL("HIDE_POLL"),

        @Json(name = "RECORD_AUTO_START")
        RECORD_AUTO_START("RECORD_AUTO_START"),

        @Json(name = "HIDE_DOCUMENTS")
        HIDE_DOCUMENTS("HIDE_DOCUMENTS"),

        @Json(name = "HIDE_WHITEBOARD")
        HIDE_WHITEBOARD("HIDE_WHITEBOARD"),

        @Json(name = "HIDE_DESKTOPSHARING")
        HIDE_DESKTOPSHARING("HIDE_DESKTOPSHARING"),

        @Json(name = "HIDE_RECORDING")
        HIDE_RECORDING("HIDE_RECORDING"),

        @Json(name = "REQUIRE_RTMP_FOR_WEBINAR_VIEWERS")
        REQUIRE_RTMP_FOR_WEBINAR_VIEWERS("REQUIRE_RTMP_FOR_WEBINAR_VIEWERS"),

        @Json(name = "FORCE_STOP")
        FORCE_STOP("FORCE_STOP"),

        @Json(name = "ALWAYS_SHOW_PARTICIPANT_IN_STAGE")
        ALWAYS_SHOW_PARTICIPANT_IN_STAGE("ALWAYS_SHOW_PARTICIPANT_IN_STAGE"),

        @Json(name = "ACTIVE_SPEAKER_INDICATION")
        ACTIVE_SPEAKER_INDICATION("ACTIVE_SPEAKER_INDICATION"),

        @Json(name = "NOTIFICATION_CONNECTING_DISCONNECTING_PARTICIPANT")
        NOTIFICATION_CONNECTING_DISCONNECTING_PARTICIPANT("NOTIFICATION_CONNECTING_DISCONNECTING_PARTICIPANT"),

        @Json(name = "DIAL_AT_START")
        DIAL_AT_START("DIAL_AT_START"),

        @Json(name = "TRANSCRIBE_AT_START")
        TRANSCRIBE_AT_START("TRANSCRIBE_AT_START"),

        @Json(name = "LOBBY_ROOM")
        LOBBY_ROOM("LOBBY_ROOM"),

        @Json(name = "MUTE_EXTERNAL_NOTIFICATIONS")
        MUTE_EXTERNAL_NOTIFICATIONS("MUTE_EXTERNAL_NOTIFICATIONS")
    }
}
