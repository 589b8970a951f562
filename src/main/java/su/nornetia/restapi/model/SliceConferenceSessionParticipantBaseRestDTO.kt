package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Model of paginated list of ConferenceSessionParticipantBaseRestDTO items
 *
 * @property data - List of participant data
 * @property hasNext - Sign that more participants follow
 * @property totalCount - Total number of participants
 */
data class SliceConferenceSessionParticipantBaseRestDTO(
    @Json(name = "data")
    val data: Array<ConferenceSessionParticipantBaseRestDTO>,
    @Json(name = "hasNext")
    val hasNext: Boolean,
    @Json(name = "totalCount")
    val totalCount: kotlin.Long,
)
