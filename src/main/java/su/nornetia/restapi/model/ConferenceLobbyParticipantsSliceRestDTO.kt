/*
 * Moshi-mapped page of lobby participants with a next-page flag and a total count.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * The generated equals and hashCode compare the data array by reference, not element by element.
 */
data class ConferenceLobbyParticipantsSliceRestDTO (
  @Json(name = "data")
  val data : Array<ConferenceLobbyParticipantRestDTO>,
  @Json(name = "hasNext")
  val hasNext : Boolean,
  @Json(name = "totalCount")
  val totalCount : Long
)
