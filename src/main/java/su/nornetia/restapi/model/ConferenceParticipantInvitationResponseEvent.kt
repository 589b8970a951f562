/*
 * Moshi-mapped event reporting a participant's answer to a conference invitation, identified by
 * conference, participant and profile UUIDs; the two messageOwner fields are optional and default
 * to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceParticipantInvitationResponseEvent (
  @Json(name = "conferenceId")
  val conferenceId : UUID,
  @Json(name = "participantId")
  val participantId : UUID,
  @Json(name = "profileId")
  val profileId : UUID,
  @Json(name = "inviteResponseType")
  val inviteResponseType : InviteResponseType,
  @Json(name = "messageOwnerProfileId")
  val messageOwnerProfileId : UUID? = null,
  @Json(name = "messageOwnerSessionIdHash")
  val messageOwnerSessionIdHash : String? = null
) {

  /**
   * Тип ответа на приглашение участвовать в конференции.
   *
   * Values: NONE,APPROVE,REJECT,MAYBE
   */
  enum class InviteResponseType(val value: String) {
    @Json(name = "NONE") NONE("NONE"),
    @Json(name = "APPROVE") APPROVE("APPROVE"),
    @Json(name = "REJECT") REJECT("REJECT"),
    @Json(name = "MAYBE") MAYBE("MAYBE");
  }
}
