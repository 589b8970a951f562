/*
 * Data class read and written by Moshi that holds one summary of a conference session. It carries
 * the session and conference UUIDs, the session name, and the lifecycle state. It also holds owner
 * details, invited and online participant counts, and timing fields such as createDate, startDate
 * and duration. Nested DTOs hold the base settings, the personal participation info and an
 * optional schedule. Properties without defaults are non-null and must be present, while every
 * nullable property defaults to null. Because the class is a data class, equality and copy cover
 * all of these fields.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * @param conferenceId к которой принадлежит сессия
 * @param ownerName Наименование пользователя владельца (профиля)
 * @param lastMediaSessionStartDate Момент последнего запуска медиасессии
 * @param ownerAvatarId Идентификатор аватара пользователя владельца (профиля)
 */

data class AbstractConferenceSessionPersonalSummaryInfoRestDTO(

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

    @Json(name = "invitedParticipantsCount")
    val invitedParticipantsCount: Int,

    @Json(name = "onlineParticipantsCount")
    val onlineParticipantsCount: Int,

    @Json(name = "personalParticipationInfo")
    val personalParticipationInfo: RoomPersonalParticipationInfoRestDTO,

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
     * Values: NO_STARTED,ACTIVE,PAUSE,STOPPED
     */

    enum class State(val value: String) {
        @Json(name = "NO_STARTED") NO_STARTED("NO_STARTED"),
        @Json(name = "ACTIVE") ACTIVE("ACTIVE"),
        @Json(name = "PAUSE") PAUSE("PAUSE"),
        @Json(name = "STOPPED") STOPPED("STOPPED");
    }

}
