/*
 * Request body naming the author participant whose messages are removed, with an optional flag to
 * prohibit messaging.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceChatRemoveAllParticipantMessagesRequestRestDTO(
    @Json(name = "authorParticipantId")
    val authorParticipantId: UUID? = null,

    @Json(name = "prohibitMessaging")
    val prohibitMessaging: Boolean? = null,
)
