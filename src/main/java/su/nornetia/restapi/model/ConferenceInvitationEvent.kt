/*
 * Moshi-mapped invitation event with a required notificationId, conferenceId and session summary;
 * both messageOwner fields are nullable and default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceInvitationEvent(
    @Json(name = "notificationId") val notificationId: UUID,
    @Json(name = "conferenceId") val conferenceId: UUID,
    @Json(name = "conferenceSession") val conferenceSession: AbstractConferenceSessionPersonalSummaryInfoRestDTO,
    @Json(name = "messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null
)
