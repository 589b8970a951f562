/*
 * Models an invitation event that Moshi maps to JSON, using keys equal to the property names.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * The notification id, session id and session summary must be given; both message owner fields
 * default to null.
 */
data class ConferenceSessionInvitationEvent(
    @Json(name = "notificationId") val notificationId: UUID,
    @Json(name = "conferenceSessionId") val conferenceSessionId: UUID,
    @Json(name = "conferenceSession") val conferenceSession: AbstractConferenceSessionPersonalSummaryInfoRestDTO,
    @Json(name = "messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null
)
