/*
 * Holds one page of session summaries, and hasNext tells whether another page follows.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceSessionsSliceRestDTO(
    @Json(name = "data")
    val data: Array<PlannedConferenceSessionPersonalSummaryInfoRestDTO>,
    @Json(name = "hasNext")
    val hasNext: Boolean
)
