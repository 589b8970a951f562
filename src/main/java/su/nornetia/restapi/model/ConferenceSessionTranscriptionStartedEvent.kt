package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Событие запуска сессии транскрибации
 */
data class ConferenceSessionTranscriptionStartedEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,

    @Json(name = "startedByParticipantId")
    val startedByParticipantId: UUID? = null
)
