/*
 * Request body for a new chat message: text plus optional IDs for a replied-to message, an
 * attachment and a target participant, each defaulting to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

import java.util.UUID

data class ConferenceChatNewMessageRestDTO (
    @Json(name = "message") val message: kotlin.String? = null,
    @Json(name = "replyOn") val replyOn: UUID? = null,
    @Json(name = "attachmentId") val attachmentId: UUID? = null,
    @Json(name = "targetParticipantId") val targetParticipantId: UUID? = null,
)
