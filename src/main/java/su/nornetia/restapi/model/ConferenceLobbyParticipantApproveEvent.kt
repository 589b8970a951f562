package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Участник видеоконференции получил разрешение зайти внутрь видеоконференции
 * 
 */
data class ConferenceLobbyParticipantApproveEvent(

    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "participant")
    val participant: ConferenceSessionParticipantBaseRestDTO,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
) {
}
