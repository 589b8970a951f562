package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Rest DTO event about created document for conference session.
 */
data class ConferenceSessionDocumentCreateEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,
    @Json(name = "document")
    val document: DocumentRestDTO,
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
)
