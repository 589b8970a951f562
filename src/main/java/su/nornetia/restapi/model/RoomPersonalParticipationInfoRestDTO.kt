package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Информация о текущем пользователе как участнике видеоконференции
 * @param conferenceSessionParticipantId Идентификатор участия текущего пользователя в видеоконференции
 * @param conferenceSessionRoles Роли текущего пользователя в видеоконференции
 */
data class RoomPersonalParticipationInfoRestDTO (
  @Json(name = "conferenceSessionParticipantId") val conferenceSessionParticipantId: UUID,
  @Json(name = "conferenceSessionRoles") val conferenceSessionRoles: Array<ConferenceSessionRoles>? = null
) {

  /**
   * Роли текущего пользователя в видеоконференции
   *
   * Values: ATTENDEE, MODERATOR, SPEAKER
   */
  enum class ConferenceSessionRoles(val value: kotlin.String) {
    /**
     * A missing conferenceSessionRoles field decodes to null rather than an empty array, so role
     * checks must handle both cases.
     */
    @Json(name = "ATTENDEE") ATTENDEE("ATTENDEE"),
    @Json(name = "MODERATOR") MODERATOR("MODERATOR"),
    @Json(name = "SPEAKER") SPEAKER("SPEAKER");
  }
}
