/*
 * Moshi-mapped event for a document changed in a conference session, carrying the whole
 * DocumentRestDTO rather than just its id, plus optional owner fields.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceSessionDocumentUpdateEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "document")
    val document: DocumentRestDTO,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
)
