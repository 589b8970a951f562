package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Rest DTO event about changed state of conference session.
 */
data class ConferenceSessionChangedEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,
    @Json(name = "conferenceSession")
    val conferenceSession: AbstractConferenceSessionSummaryInfoRestDTO,
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
)
