package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Полная информация о комнате видеоконференции
 * @param conferenceSessionId Идентификатор сессии видеоконференции
 * @param conferenceId Идентификатор видеоконференции
 * @param name Имя видеоконференции
 * @param createDate Дата и время создания видеоконференции
 * @param state Статус видеоконференции
 * @param room Признак того, что сессия видеоконференции является присутствием пользователя в 'Комнате'
 * @param deleted Признак того, что видеоконференция удалена
 * @param ownerProfileId Идентификатор профиля владельца видеоконференции
 * @param ownerName Имя владельца видеоконференции
 * @param settings Настройки Видеоконференции
 * @param isAdHocEvent Признак того, что созвон создан в рамках встречи
 * @param participantsCount Количество участников видеоконференции
 * @param onlineParticipantsCount Количество участников видеоконференции, находящихся онлайн
 * @param participants Участники видеоконференции
 * @param description Описание видеоконференции
 * @param updateDate Дата и время последнего обновления видеоконференции
 * @param lastMediaSessionStartDate Дата и время последнего старта медиа сессии
 * @param actualStartDate Дата и время фактического старта видеоконференции
 * @param ownerAvatarId Идентификатор аватара владельца видеоконференции
 * @param conferenceNumber Персональный идентификатор видеоконференции
 */
data class RoomFullInfoRestDTO (
  @Json(name = "conferenceSessionId") val conferenceSessionId: UUID,
  @Json(name = "conferenceId") val conferenceId: UUID,
  @Json(name = "name") val name: String,
  @Json(name = "createDate") val createDate: Long,
  @Json(name = "state") val state: State,
  @Json(name = "room") val room: Boolean,
  @Json(name = "deleted") val deleted: Boolean,
  @Json(name = "ownerProfileId") val ownerProfileId: UUID,
  @Json(name = "ownerName") val ownerName: String,
  @Json(name = "settings") val settings: ConferenceSessionBaseSettingsRestDTO,
  @Json(name = "isAdHocEvent") val isAdHocEvent: Boolean,
  @Json(name = "participantsCount") val participantsCount: Int,
  @Json(name = "onlineParticipantsCount") val onlineParticipantsCount: Int,
  @Json(name = "participants") val participants: Array<ConferenceSessionParticipantInfoRestDTO>,
  @Json(name = "description") val description: String? = null,
  @Json(name = "updateDate") val updateDate: Long? = null,
  @Json(name = "lastMediaSessionStartDate") val lastMediaSessionStartDate: Long? = null,
  @Json(name = "actualStartDate") val actualStartDate: Long? = null,
  @Json(name = "ownerAvatarId") val ownerAvatarId: UUID? = null,
  @Json(name = "conferenceNumber") val conferenceNumber: Long? = null
) {

  /**
   * Статус видеоконференции
   *
   * Values: NO_STARTED, ACTIVE, PAUSE, STOPPED
   */
  enum class State(val value: kotlin.String) {
    @Json(name = "NO_STARTED") NO_STARTED("NO_STARTED"),
    @Json(name = "ACTIVE") ACTIVE("ACTIVE"),
    @Json(name = "PAUSE") PAUSE("PAUSE"),
    /**
     * With Moshi's standard enum adapter, a state string not listed here fails decoding of the
     * whole room object. A new server state needs a constant added first.
     */
    @Json(name = "STOPPED") STOPPED("STOPPED");
  }
}
