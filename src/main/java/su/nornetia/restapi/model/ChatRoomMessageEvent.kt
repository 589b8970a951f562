/*
 * Moshi-mapped event carrying a chat room message or system message, the sender's profile id and
 * session hash, and the ids it was delivered to.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomMessageEvent(
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,
    @Json(name = "message")
    val message: ChatRoomMessageDTO? = null,
    @Json(name = "systemMessage")
    val systemMessage: ChatRoomSystemMessageDTO? = null,
    @Json(name = "deliveredTo")
    val deliveredTo: Array<UUID>? = null
)
