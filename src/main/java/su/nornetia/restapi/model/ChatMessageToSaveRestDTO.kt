/*
 * Moshi-mapped body for saving a chat message. The text, the reply target and the attachment are
 * all optional and default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatMessageToSaveRestDTO (
    @Json(name = "message")                         val message: String? = null,
    @Json(name = "replyOn")                         val replyOn: UUID? = null,
    @Json(name = "attachmentId")                    val attachmentId: UUID? = null,
)
