/*
 * Moshi-mapped body that saves an audio attachment as a chat message, with an optional reply
 * target.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatAudioMessageToSaveRestDTO (
    @Json(name = "attachmentId")                    val attachmentId: UUID,
    @Json(name = "replyOn")                         val replyOn: UUID? = null,
)
