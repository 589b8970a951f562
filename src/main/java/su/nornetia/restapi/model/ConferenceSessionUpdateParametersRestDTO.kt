/*
 * Describes the JSON body for a partial conference session update. Every property is nullable and
 * defaults to null, so a caller fills in only the fields that should change. Moshi maps each
 * property and each enum constant to its wire name through @Json. The nested enums limit the
 * string values that their fields may carry.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * With Moshi's default settings, null properties are left out of the encoded JSON, so an instance
 * built with no arguments encodes as {}. Because this is a data class, equals and hashCode compare
 * the three Array properties by reference, not element by element.
 */
data class ConferenceSessionUpdateParametersRestDTO(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "description")
    val description: DescriptionParameterValue? = null,
    @Json(name = "regenerateConferenceNumber")
    val regenerateConferenceNumber: Boolean? = null,
    @Json(name = "regenerateJoinLinks")
    val regenerateJoinLinks: Array<RegenerateJoinLinks>? = null,
    @Json(name = "passcodes")
    val passcodes: SystemTicketPasscodesRestDTO? = null,
    @Json(name = "features")
    val features: Array<MapEntryRestDTOConferenceFeatureTypeBoolean>? = null,
    @Json(name = "attendeePermissions")
    val attendeePermissions: Array<AttendeePermissions>? = null,
    @Json(name = "attendeeMediaState")
    val attendeeMediaState: AttendeeMediaState? = null,
    @Json(name = "activePreset")
    val activePreset: ActivePreset? = null,
    @Json(name = "joinRestriction")
    val joinRestriction: JoinRestriction? = null,
    @Json(name = "sharingLevel")
    val sharingLevel: SharingLevel? = null,
    @Json(name = "duration")
    val duration: Long? = null,
    @Json(name = "startDate")
    val startDate: Long? = null
) {

    enum class RegenerateJoinLinks(val value: String) {
        @Json(name = "ATTENDEE")
        ATTENDEE("ATTENDEE"),
        @Json(name = "MODERATOR")
        MODERATOR("MODERATOR"),
        @Json(name = "SPEAKER")
        SPEAKER("SPEAKER")
    }

    enum class AttendeePermissions(val value: String) {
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
        RECEIVE_MEDIA("RECEIVE_MEDIA")
    }

    /**
     * The field takes a single constant, not an array. Sending NONE is encoded and kept, while
     * leaving the field null omits it from the body by default.
     */
    enum class AttendeeMediaState(val value: String) {
        @Json(name = "NONE")
        NONE("NONE"),
        @Json(name = "AUDIO")
        AUDIO("AUDIO"),
        @Json(name = "VIDEO")
        VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO")
        AUDIO_VIDEO("AUDIO_VIDEO")
    }

    /**
     * Constants are declared from LOWEST to FINEST, so ordinal and compareTo follow that order.
     */
    enum class ActivePreset(val value: String) {
        @Json(name = "LOWEST")
        LOWEST("LOWEST"),
        @Json(name = "LOW")
        LOW("LOW"),
        @Json(name = "NORMAL")
        NORMAL("NORMAL"),
        @Json(name = "FINE")
        FINE("FINE"),
        @Json(name = "FINEST")
        FINEST("FINEST")
    }

    /**
     * The field takes exactly one of the three constants, or null to leave it unset.
     */
    enum class JoinRestriction(val value: String) {
        @Json(name = "ANYONE")
        ANYONE("ANYONE"),
        @Json(name = "INVITED_OR_REGISTERED")
        INVITED_OR_REGISTERED("INVITED_OR_REGISTERED"),
        @Json(name = "INVITED")
        INVITED("INVITED")
    }

    /**
     * The field takes one of the two constants, or null to omit it.
     */
    enum class SharingLevel(val value: String) {
        @Json(name = "ALL_PARTICIPANTS")
        ALL_PARTICIPANTS("ALL_PARTICIPANTS"),
        @Json(name = "ONLY_MODERATORS")
        ONLY_MODERATORS("ONLY_MODERATORS")
    }
}
