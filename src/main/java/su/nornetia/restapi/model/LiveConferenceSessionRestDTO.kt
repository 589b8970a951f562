/*
 * Describes one live conference session as exchanged over the REST API, mapped to and from JSON by
 * Moshi through the @Json names on each property and enum constant. The class only carries data
 * and has no methods beyond those Kotlin generates for data classes. Its nested enums fix the
 * allowed strings for the state, feature, format, subscriber-limit, sharing-level and
 * join-restriction properties. The schedule, subscription, event-style and layout properties use
 * their own DTO types and are mapped the same way. Every property is nullable, so a payload may
 * carry any subset of fields.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class LiveConferenceSessionRestDTO(
    /**
     * Идентификатор сессии
     */
    @Json(name = "id")
    val id: UUID? = null,
    /**
     * Наименование сессии
     */
    @Json(name = "name")
    val name: String? = null,
    /**
     * Описание сессии
     */
    @Json(name = "description")
    val description: String? = null,
    /**
     * Идентификатор конференции
     */
    @Json(name = "conferenceId")
    val conferenceId: UUID? = null,
    /**
     * Идентификатор владельца сессии
     */
    @Json(name = "ownerProfileId")
    val ownerProfileId: UUID? = null,
    /**
     * Имя владельца сессии
     */
    @Json(name = "ownerName")
    val ownerName: String? = null,
    /**
     * Идентификатор аватара владельца сессии
     */
    @Json(name = "ownerAvatarId")
    val ownerAvatarId: UUID? = null,
    /**
     * Признак записи хода сессии
     */
    @Json(name = "recording")
    val recording: Boolean? = null,
    /**
     * Признак транскрибации хода сессии
     */
    @Json(name = "transcribing")
    val transcribing: Boolean? = null,
    /**
     * Начало сессии
     */
    @Json(name = "startDate")
    val startDate: Long? = null,
    /**
     * Фактическое время начала сессии
     */
    @Json(name = "actualStartDate")
    val actualStartDate: Long? = null,
    /**
     * Длительность сессии
     */
    @Json(name = "duration")
    val duration: Long? = null,
    /**
     * Статус сессии
     */
    @Json(name = "state")
    val state: State? = null,
    /**
     * Признак периодичности
     */
    @Json(name = "periodical")
    val periodical: Boolean? = null,
    /**
     * Расписание регулярности проведения сессии
     */
    @Json(name = "schedule")
    val schedule: ScheduleDTO? = null,
    /**
     * Идентификатор корневой папки сессии
     */
    @Json(name = "rootFolderId")
    val rootFolderId: UUID? = null,
    /**
     * Расширенные функции
     */
    @Json(name = "features")
    val features: Array<Features>? = null,
    /**
     * Использование поддержки vVoIP
     */
    @Json(name = "hasVVoIPSupport")
    val hasVVoIPSupport: Boolean? = null,
    /**
     * Режим только аудио
     */
    @Json(name = "isAudioOnlyMode")
    val isAudioOnlyMode: Boolean? = null,
    /**
     * Формат проведения конференции
     */
    @Json(name = "conferenceType")
    val conferenceType: ConferenceType? = null,
    /**
     * Лимит для подключаемых участников
     */
    @Json(name = "attendeeSubscribeLimit")
    val attendeeSubscribeLimit: AttendeeSubscribeLimit? = null,
    /**
     * Признак является ли сессия переговорной комнатой
     */
    @Json(name = "room")
    val room: Boolean? = null,
    /**
     * Подписка
     */
    @Json(name = "subscription")
    val subscription: SubscriptionDTO? = null,
    /**
     * Номер конференции
     */
    @Json(name = "conferenceNumber")
    val conferenceNumber: Long? = null,
    /**
     * Номер предыдущей конференции
     */
    @Json(name = "previousConferenceNumber")
    val previousConferenceNumber: Long? = null,
    /**
     * Уровень доступа
     */
    @Json(name = "sharingLevel")
    val sharingLevel: SharingLevel? = null,
    @Json(name = "eventStyle")
    val eventStyle: EventStyleDTO? = null,
    /**
     * Ссылка для гостевого доступа к конференции
     */
    @Json(name = "guestLink")
    val guestLink: String? = null,
    /**
     * Ссылка для самостоятельной регистрации на участие в конференции
     */
    @Json(name = "selfRegistrationLink")
    val selfRegistrationLink: String? = null,
    /**
     * Авто запуск/остановка конференции
     */
    @Json(name = "autoStartStop")
    val autoStartStop: Boolean? = null,
    /**
     * Настройки раскладки конференции
     */
    @Json(name = "layout")
    val layout: ConferenceLayoutRestDTO? = null,
    /**
     * Ограничения доступа на вход в конференцию
     */
    @Json(name = "joinRestriction")
    val joinRestriction: JoinRestriction? = null,
) {

    /**
     * Статус сессии
     *
     * Values: NO_STARTED,ACTIVE,PAUSE,STOPPED
     */
    enum class State (val value: String) {
        @Json(name = "NO_STARTED") NO_STARTED("NO_STARTED"),
        @Json(name = "ACTIVE") ACTIVE("ACTIVE"),
        @Json(name = "PAUSE") PAUSE("PAUSE"),
        /**
         * Declaration order fixes each constant's ordinal and the order returned by values(), so
         * inserting a constant in the middle shifts the ordinals of those after it.
         */
        @Json(name = "STOPPED") STOPPED("STOPPED"),
    }
    /**
     * Расширенные функции групповой конференции
     *
     * Values: HIDE_HAND_UP,HIDE_POLL,RECORD_AUTO_START,HIDE_DOCUMENTS,HIDE_WHITEBOARD,HIDE_DESKTOPSHARING,HIDE_RECORDING,REQUIRE_RTMP_FOR_WEBINAR_VIEWERS,FORCE_STOP,ALWAYS_SHOW_PARTICIPANT_IN_STAGE,ACTIVE_SPEAKER_INDICATION,NOTIFICATION_CONNECTING_DISCONNECTING_PARTICIPANT,DIAL_AT_START,TRANSCRIBE_AT_START,LOBBY_ROOM,MUTE_EXTERNAL_NOTIFICATIONS
     */
    enum class Features (val value: String) {
        /**
         * Features is held as an array of these constants, so a session may carry several, none
         * (an empty array), or null when the key is absent. Nothing here stops the same constant
         * from appearing twice.
         */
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
        @Json(name = "MUTE_EXTERNAL_NOTIFICATIONS") MUTE_EXTERNAL_NOTIFICATIONS("MUTE_EXTERNAL_NOTIFICATIONS"),
    }
    /**
     * Формат проведения конференции
     *
     * Values: EQUITABLE_CONVERSATION,WEBINAR
     */
    enum class ConferenceType (val value: String) {
        /**
         * conferenceType is one of these two values or null when absent. Null is a separate case
         * from both constants, so code that branches on this field needs a null branch as well.
         */
        @Json(name = "EQUITABLE_CONVERSATION") EQUITABLE_CONVERSATION("EQUITABLE_CONVERSATION"),
        @Json(name = "WEBINAR") WEBINAR("WEBINAR"),
    }
    /**
     * Лимит для подключаемых участников
     *
     * Values: NONE,AUDIO,VIDEO,AUDIO_VIDEO
     */
    enum class AttendeeSubscribeLimit (val value: String) {
        /**
         * NONE is a regular constant sent as the string NONE. It is distinct from a null
         * attendeeSubscribeLimit, which means the key was missing or null in the JSON.
         */
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO"),
    }
    /**
     * Уровень доступа
     *
     * Values: ALL_PARTICIPANTS,ONLY_MODERATORS
     */
    enum class SharingLevel (val value: String) {
        @Json(name = "ALL_PARTICIPANTS") ALL_PARTICIPANTS("ALL_PARTICIPANTS"),
        @Json(name = "ONLY_MODERATORS") ONLY_MODERATORS("ONLY_MODERATORS"),
    }

    /**
     * Ограничения доступа на вход в конференцию
     *
     * Values: ANYONE,INVITED_OR_REGISTERED,INVITED
     */
    enum class JoinRestriction (val value: String) {
        /**
         * These three constants are the only strings this enum maps, and joinRestriction stays
         * null when the payload omits it.
         */
        @Json(name = "ANYONE") ANYONE("ANYONE"),
        @Json(name = "INVITED_OR_REGISTERED") INVITED_OR_REGISTERED("INVITED_OR_REGISTERED"),
        @Json(name = "INVITED") INVITED("INVITED"),
    }
}
