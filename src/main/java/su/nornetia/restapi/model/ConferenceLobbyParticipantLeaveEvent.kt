package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Участник видеоконференции, который ожидал разрешения зайти внутрь (сидел в так называемом "холле") покинул данный "холл"
 * 
 */
data class ConferenceLobbyParticipantLeaveEvent(

    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "profileId")
    val profileId: UUID,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
) {
}
