package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceSessionPersonalSummaryInfoRestDTO(
    /** Id сессии. */
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    /** Id места проведения. */
    @Json(name = "conferenceId")
    val conferenceId: UUID,

    /** Уникальное название. */
    @Json(name = "name")
    val name: String,

    /** Дата создания. */
    @Json(name = "createDate")
    val createDate: Long,

    /** Состояние сессии. */
    @Json(name = "state")
    val state: State,

    /** Признак помещения. */
    @Json(name = "room")
    val room: Boolean,

    /** Архивная. */
    @Json(name = "deleted")
    val deleted: Boolean,

    /** Id создателя. */
    @Json(name = "ownerProfileId")
    val ownerProfileId: UUID,

    /** Имя создателя. */
    @Json(name = "ownerName")
    val ownerName: String,

    /** Настройки. */
    @Json(name = "settings")
    val settings: ConferenceSessionBaseSettingsRestDTO,

    /** Кол-во приглашённых. */
    @Json(name = "invitedParticipantsCount")
    val invitedParticipantsCount: Int,

    /** Кол-во онлайн участников. */
    @Json(name = "onlineParticipantsCount")
    val onlineParticipantsCount: Int,

    /** Информация о текущем участии. */
    @Json(name = "personalParticipationInfo")
    val personalParticipationInfo: ConferenceSessionPersonalParticipationInfoRestDTO,

    /** Дата начала. */
    @Json(name = "startDate")
    val startDate: Long,

    /** Длительность. */
    @Json(name = "duration")
    val duration: Long,

    /** Номер сессии, указываемый в рамках конференции. */
    @Json(name = "sessionNumber")
    val sessionNumber: Int,

    /** Описание. */
    @Json(name = "description")
    val description: String? = null,

    /** Дата последнего обновления инфо сессии. */
    @Json(name = "updateDate")
    val updateDate: Long? = null,

    /** Дата последнего запуска mediaServer для сессии. */
    @Json(name = "lastMediaSessionStartDate")
    val lastMediaSessionStartDate: Long? = null,

    /** Фактическая дата начала последней сессии. */
    @Json(name = "actualStartDate")
    val actualStartDate: Long? = null,

    /** Id аватара создателя. */
    @Json(name = "ownerAvatarId")
    val ownerAvatarId: UUID? = null,

    /** Номер конференции, в рамках которого создана сессия. */
    @Json(name = "conferenceNumber")
    val conferenceNumber: Long? = null,

    /** Расписание. */
    @Json(name = "schedule")
    val schedule: ScheduleRestDTO? = null
) {

    /**
     * Состояние сессии.
     */
    enum class State(val value: kotlin.String) {
        /**
         * Сессия не стартовала
         */
        @Json(name = "NO_STARTED") NO_STARTED("NO_STARTED"),

        /**
         * Идёт сессия
         */
        @Json(name = "ACTIVE") ACTIVE("ACTIVE"),

        /**
         * Сессия поставлена на паузу
         */
        @Json(name = "PAUSE") PAUSE("PAUSE"),

        /**
         * Сессия остановлена
         */
        @Json(name = "STOPPED") STOPPED("STOPPED");

    }

}
