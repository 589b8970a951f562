/*
 * Request body whose one nullable flag selects removal across all conference sessions.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceChatRemoveAllMessagesRequestRestDTO(
    @Json(name = "deleteInAllConferenceSessions")
    val deleteInAllConferenceSessions: Boolean? = null,
)
