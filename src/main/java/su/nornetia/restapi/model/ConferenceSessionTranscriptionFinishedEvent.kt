package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Событие завершения сессии транскрибации
 */
data class ConferenceSessionTranscriptionFinishedEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,

    @Json(name = "finishedByParticipantId")
    val finishedByParticipantId: UUID? = null
)
