/*
 * Moshi-mapped event with a required conferenceId and session summary; the two messageOwner fields
 * may be null and default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceCreatedEvent(
    @Json(name = "conferenceId") val conferenceId: UUID,
    @Json(name = "conferenceSession") val conferenceSession: AbstractConferenceSessionPersonalSummaryInfoRestDTO,
    @Json(name = "messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null
)
