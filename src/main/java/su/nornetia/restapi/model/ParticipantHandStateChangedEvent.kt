/*
 * Holds a participant's raised or lowered hand state within a conference session, mapped to JSON
 * keys identical to the property names.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Only the two message-owner fields are nullable and default to null.
 */
data class ParticipantHandStateChangedEvent(
    @Json(name = "conferenceSessionId") val conferenceSessionId: UUID,
    @Json(name = "participantId") val participantId: UUID,
    @Json(name = "handRaised") val handRaised: Boolean,
    @Json(name = "messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null
)
