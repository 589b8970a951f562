/*
 * Carries one slice of room summaries plus a hasNext flag as one JSON object.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class RoomsSliceRestDTO(
    @Json(name = "data")
    val data: Array<RoomPersonalSummaryInfoRestDTO>,
    @Json(name = "hasNext")
    val hasNext: Boolean,
)
