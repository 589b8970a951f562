/*
 * Moshi-mapped event naming a conference session and the document removed from it; owner profile
 * id and session id hash are nullable, defaulting to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceSessionDocumentDeleteEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "documentId")
    val documentId: UUID,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
)
