/*
 * Moshi-mapped invitation pairing an interlocutor with an optional array of conference roles,
 * which defaults to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceParticipantInvitationRestDTO (
  @Json(name = "interlocutor")
  val interlocutor : InterlocutorDTO,
  @Json(name = "roles")
  val roles : Array<ConferenceParticipantInvitationRestDTO.Roles>? = null
) {

  /**
   * Роль пользователя в рамках конференции.
   *
   * Values: ATTENDEE,MODERATOR,SPEAKER
   */
  enum class Roles(val value: String) {
    @Json(name = "ATTENDEE") ATTENDEE("ATTENDEE"),
    @Json(name = "MODERATOR") MODERATOR("MODERATOR"),
    @Json(name = "SPEAKER") SPEAKER("SPEAKER");
  }
}
