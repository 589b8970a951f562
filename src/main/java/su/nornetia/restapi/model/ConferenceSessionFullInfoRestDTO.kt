package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Информация о дочерней проводной конференции
 *
 * @param conferenceSessionId id дочерней конференции
 * @param conferenceId id родительской видеоконференции
 * @param name имя дочерней конференции
 * @param createDate дата создания дочерней конференции
 * @param state состояние дочерней конференции
 * @param room признак комнатной дочерней конференции
 * @param deleted дочерняя конференция удалена
 * @param ownerProfileId владелец дочерней конференции
 * @param ownerName имя владельца дочерней конференции
 * @param settings настройки дочерней конференции
 * @param isAdHocEvent признак специального конференции
 * @param participantsCount количество участников дочерней конференции
 * @param onlineParticipantsCount количество участников на связи в дочерней конференции
 * @param participants участники дочерней конференции
 * @param startDate запланированное время начала дочерней конференции
 * @param duration запланированная продолжительность дочерней конференции
 * @param sessionNumber порядковый номер конференции
 * @param description "описание конференции"
 */
data class ConferenceSessionFullInfoRestDTO(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "conferenceId")
    val conferenceId: UUID,

    @Json(name = "name")
    val name: String,

    @Json(name = "createDate")
    val createDate: Long,

    @Json(name = "state")
    val state: State,

    @Json(name = "room")
    val room: Boolean,

    @Json(name = "deleted")
    val deleted: Boolean,

    @Json(name = "ownerProfileId")
    val ownerProfileId: UUID,

    @Json(name = "ownerName")
    val ownerName: String,

    @Json(name = "settings")
    val settings: ConferenceSessionBaseSettingsRestDTO,

    @Json(name = "isAdHocEvent")
    val isAdHocEvent: Boolean,

    @Json(name = "participantsCount")
    val participantsCount: Int,

    @Json(name = "onlineParticipantsCount")
    val onlineParticipantsCount: Int,

    @Json(name = "participants")
    val participants: Array<ConferenceSessionParticipantInfoRestDTO>,

    @Json(name = "startDate")
    val startDate: Long,

    @Json(name = "duration")
    val duration: Long,

    @Json(name = "sessionNumber")
    val sessionNumber: Int,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "updateDate")
    val updateDate: Long? = null,

    @Json(name = "lastMediaSessionStartDate")
    val lastMediaSessionStartDate: Long? = null,

    @Json(name = "actualStartDate")
    val actualStartDate: Long? = null,

    @Json(name = "ownerAvatarId")
    val ownerAvatarId: UUID? = null,

    @Json(name = "conferenceNumber")
    val conferenceNumber: Long? = null,

    @Json(name = "schedule")
    val schedule: ScheduleRestDTO? = null
) {
    /**
     * Состояние дочерней конференции
     */
    enum class State(val value: String) {
        @Json(name = "NO_STARTED")
        NO_STARTED("NO_STARTED"),

        @Json(name = "ACTIVE")
        ACTIVE("ACTIVE"),

        @Json(name = "PAUSE")
        PAUSE("PAUSE"),

        @Json(name = "STOPPED")
        STOPPED("STOPPED")
    }
}
