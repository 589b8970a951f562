/*
 * Request body holding two optional UUID arrays: messages to forward and target chat rooms.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class MessagesForwardToChatsRestDTO (
    @Json(name = "forwardMessageIds")
    val forwardMessageIds: Array<UUID>? = null,
    @Json(name = "toChatRoomIds")
    val toChatRoomIds: Array<UUID>? = null
)
