package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Conference session participants remove event that holds data after the event
 */
data class ConferenceSessionParticipantsRemoveEvent(
    /**
     * Removed participants conference session UUID
     */
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,
    /**
     * Removed participants identifiers array
     */
    @Json(name = "participantIds")
    val participantIds: Array<UUID>,
    /**
     * Removed participants message owner profileId
     */
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    /**
     * Removed participants message owner session id hash
     */
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
)
