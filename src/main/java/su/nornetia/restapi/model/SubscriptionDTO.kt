package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * ТП Подписочная плата для ЛК
 *
 * @property id ТП
 * @property name Наименование
 * @property title Описание
 * @property totalConference До конференций
 * @property maxUsersPerConference Участников в конференции
 * @property totalAudio До участников с аудио
 * @property totalWeb До WEB участников
 * @property pin ПИН
 * @property state Состояние услуги
 * @property conferenceType Тип конференции
 * @property maxSpeakers Могут говорить
 * @property maxRecordingStorageDays Хранения записи
 * @property iframeEnabled IFrame - встраиваемое приложение в сайт
 * @property votingEnabled Голосование
 * @property brandingEnabled Возможность индивидуальной настройки
 * @property liveStreamEnabled Live Stream
 * @property useCount количество конференций на этом ТП
 */
data class SubscriptionDTO(
    @Json(name = "id") val id: UUID? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "totalConference") val totalConference: Int? = null,
    @Json(name = "maxUsersPerConference") val maxUsersPerConference: Int? = null,
    @Json(name = "totalAudio") val totalAudio: Int? = null,
    @Json(name = "totalWeb") val totalWeb: Int? = null,
    @Json(name = "pin") val pin: String? = null,
    @Json(name = "state") val state: State? = null,
    @Json(name = "conferenceType") val conferenceType: ConferenceType? = null,
    @Json(name = "maxSpeakers") val maxSpeakers: Int? = null,
    @Json(name = "maxRecordingStorageDays") val maxRecordingStorageDays: Int? = null,
    @Json(name = "iframeEnabled") val iframeEnabled: Boolean? = null,
    @Json(name = "votingEnabled") val votingEnabled: Boolean? = null,
    @Json(name = "brandingEnabled") val brandingEnabled: Boolean? = null,
    @Json(name = "liveStreamEnabled") val liveStreamEnabled: Boolean? = null,
    @Json(name = "useCount") val useCount: Int? = null,
    @Json(name = "restrictionsIp") val restrictionsIp: String? = null,
    @Json(name = "incomeCallToMsisdnRestriction") val incomeCallToMsisdnRestriction: String? = null,
    @Json(name = "serviceName") val serviceName: String? = null,
    @Json(name = "defaultMediaGroupId") val defaultMediaGroupId: Int? = null
) {

    /**
     * Состояние услуги
     */
    enum class State(val value: String) {
        @Json(name = "ON") ON("ON"), @Json(name = "OFF") OFF("OFF"), @Json(name = "FREEZE") FREEZE("FREEZE");
    }

    /**
     * Тип конференции
     */
    enum class ConferenceType(val value: String) {
        @Json(name = "EQUITABLE_CONVERSATION") EQUITABLE_CONVERSATION("EQUITABLE_CONVERSATION"), @Json(name = "WEBINAR") WEBINAR(
            "WEBINAR"
        );
    }
}
