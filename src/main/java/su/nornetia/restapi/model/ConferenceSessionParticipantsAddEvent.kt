package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Conference session participants add event that holds data after the event
 */
data class ConferenceSessionParticipantsAddEvent(
    /**
     * Added participants conference session UUID
     */
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,
    /**
     * Added participants array
     */
    @Json(name = "participants")
    val participants: Array<ConferenceSessionParticipantBaseRestDTO>,
    /**
     * Added participants message owner profileId
     */
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    /**
     * Added participants message owner session id hash
     */
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
)
