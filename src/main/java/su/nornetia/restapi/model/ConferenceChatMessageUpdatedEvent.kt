/*
 * Moshi-mapped event pairing an updated chat message with its owner's profile id and session-id
 * hash, all nullable.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceChatMessageUpdatedEvent(
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,
    @Json(name = "message")
    val message: ConferenceChatMessageRestDTO? = null
)
