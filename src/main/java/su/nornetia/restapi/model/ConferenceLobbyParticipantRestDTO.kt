/*
 * Moshi-mapped record of one lobby participant, keyed by conference session and profile UUIDs;
 * only avatarResourceId may be missing, and it defaults to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceLobbyParticipantRestDTO (
  @Json(name = "conferenceSessionId")
  val conferenceSessionId : UUID,
  @Json(name = "profileId")
  val profileId : UUID,
  @Json(name = "name")
  val name : String,
  @Json(name = "isRegisteredUser")
  val isRegisteredUser : Boolean,
  @Json(name = "avatarResourceId")
  val avatarResourceId : UUID? = null
)
