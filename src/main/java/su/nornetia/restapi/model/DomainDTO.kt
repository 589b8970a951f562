/*
 * Carries one domain's settings as a plain data holder whose properties Moshi reads from and
 * writes to JSON under the key named in each @Json annotation. Every property is nullable and
 * defaults to null, so an instance can be built with only some fields set, and a key missing from
 * the JSON leaves its property null. Two nested enums limit the strings allowed for the locale and
 * feature fields. The class holds no logic beyond what the data class generates and needs no call
 * order.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class DomainDTO(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "fullName")
    val fullName: String? = null,

    @Json(name = "copyright")
    val copyright: String? = null,

    @Json(name = "supportEmail")
    val supportEmail: String? = null,

    @Json(name = "supportPhone")
    val supportPhone: String? = null,

    @Json(name = "supportUrl")
    val supportUrl: String? = null,

    @Json(name = "logo")
    val logo: UUID? = null,

    @Json(name = "bigLogo")
    val bigLogo: UUID? = null,

    @Json(name = "eventLogo")
    val eventLogo: UUID? = null,

    @Json(name = "frameLogo")
    val frameLogo: UUID? = null,

    @Json(name = "registrationAvailable")
    val registrationAvailable: Boolean? = null,

    @Json(name = "passwordModification")
    val passwordModification: Boolean? = null,

    @Json(name = "externalLoginUrl")
    val externalLoginUrl: String? = null,

    @Json(name = "privateOfficeUrl")
    val privateOfficeUrl: String? = null,

    @Json(name = "googleAnalyticsAccount")
    val googleAnalyticsAccount: String? = null,

    @Json(name = "hostUrl")
    val hostUrl: String? = null,

    @Json(name = "registrationUrl")
    val registrationUrl: String? = null,

    @Json(name = "promoSiteUrl")
    val promoSiteUrl: String? = null,

    @Json(name = "userAgreementLink")
    val userAgreementLink: String? = null,

    @Json(name = "bwCheckerLink")
    val bwCheckerLink: String? = null,

    @Json(name = "frameLinkAvailable")
    val frameLinkAvailable: Boolean? = null,

    @Json(name = "outgoingCallAvailable")
    val outgoingCallAvailable: Boolean? = null,

    @Json(name = "minPhoneLength")
    val minPhoneLength: Int? = null,

    @Json(name = "maxPhoneLength")
    val maxPhoneLength: Int? = null,

    @Json(name = "conferenceReferenceHost")
    val conferenceReferenceHost: String? = null,

    @Json(name = "avaibleConnectionConfiguration")
    val avaibleConnectionConfiguration: Boolean? = null,

    @Json(name = "features")
    val features: Array<Features?>? = null,

    @Json(name = "notificationBySmsAvailable")
    val notificationBySmsAvailable: Boolean? = null,

    @Json(name = "notifyAboutSendingSmsEnabled")
    val notifyAboutSendingSmsEnabled: Boolean? = null,

    @Json(name = "smsTariffUrl")
    val smsTariffUrl: String? = null,

    @Json(name = "recordDeletionEnabled")
    val recordDeletionEnabled: Boolean? = null,

    @Json(name = "fixedLocale")
    val fixedLocale: FixedLocale? = null,

    @Json(name = "leaveConferenceRedirectUrl")
    val leaveConferenceRedirectUrl: String? = null,

    @Json(name = "defaultSenderEmail")
    val defaultSenderEmail: String? = null,

    @Json(name = "autoRecord")
    val autoRecord: Boolean? = null,

    @Json(name = "calendarOrganizerEmail")
    val calendarOrganizerEmail: String? = null,

    @Json(name = "recordLiveIntervalInDays")
    val recordLiveIntervalInDays: Int? = null,

    @Json(name = "ivcsBilling")
    val ivcsBilling: Boolean? = null,

    @Json(name = "externalBilling")
    val externalBilling: Boolean? = null,

    @Json(name = "theme")
    val theme: String? = null,

    @Json(name = "externalContactsUrl")
    val externalContactsUrl: String? = null,

    @Json(name = "sendMissedNotification")
    val sendMissedNotification: Boolean? = null,

    @Json(name = "sendThirdpartyNotification")
    val sendThirdpartyNotification: Boolean? = null,

    @Json(name = "sendSmsFromOwner")
    val sendSmsFromOwner: Boolean? = null,

    @Json(name = "emailToSendSms")
    val emailToSendSms: String? = null,

    @Json(name = "deleted")
    val deleted: Boolean? = null,
) {
    // Closed set for fixedLocale. Moshi's enum adapter matches the JSON string against the @Json
    // names, so a string other than RU or EN fails the parse rather than becoming null. A JSON
    // null or a missing key gives a null fixedLocale.
    enum class FixedLocale(val value: kotlin.String) {

        /**
         * The annotation sets the string Moshi reads and writes, and value holds the same string
         * for code that works without Moshi, so the two must be changed together.
         */
        @Json(name = "RU")
        RU("RU"),

        /**
         * A new locale goes in as another constant with a matching annotation and value, and the
         * semicolon stays after the last constant.
         */
        @Json(name = "EN")
        EN("EN");
    }

    /**
     * Values: HIDE_HAND_UP,HIDE_POLL,RECORD_AUTO_START,HIDE_DOCUMENTS,HIDE_WHITEBOARD,HIDE_DESKTOPSHARING,HIDE_RECORDING,REQUIRE_RTMP_FOR_WEBINAR_VIEWERS,FORCE_STOP,ALWAYS_SHOW_PARTICIPANT_IN_STAGE,ACTIVE_SPEAKER_INDICATION,NOTIFICATION_CONNECTING_DISCONNECTING_PARTICIPANT,DIAL_AT_START,TRANSCRIBE_AT_START,LOBBY_ROOM,MUTE_EXTERNAL_NOTIFICATIONS
     */
    enum class Features(val value: kotlin.String) {

        /**
         * Elements of features may be any of these constants or null, since the array's element
         * type is nullable. A feature string in the array that matches none of these names fails
         * the whole parse.
         */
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

        /**
         * The semicolon ends the constant list, so new features go before it, each with the same
         * string in its annotation and in value.
         */
        @Json(name = "MUTE_EXTERNAL_NOTIFICATIONS")
        MUTE_EXTERNAL_NOTIFICATIONS("MUTE_EXTERNAL_NOTIFICATIONS");
    }
}
