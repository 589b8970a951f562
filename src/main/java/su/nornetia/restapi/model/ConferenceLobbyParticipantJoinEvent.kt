package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Участник видеоконференции желает зайти внутрь видеоконференции, но сначала ему необходимо разрешение зайти внутрь от участника с ролью "модератор"
 * 
 */
data class ConferenceLobbyParticipantJoinEvent(

    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "participant")
    val participant: ConferenceLobbyParticipantRestDTO,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
) {
}
