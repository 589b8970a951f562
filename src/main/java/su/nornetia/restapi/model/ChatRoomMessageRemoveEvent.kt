/*
 * Moshi-mapped event identifying a removed chat room message by room, message id and creation
 * time, along with its owner's profile id and session hash and the id of whoever deleted it.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomMessageRemoveEvent(
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,
    @Json(name = "chatRoomId")
    val chatRoomId: UUID? = null,
    @Json(name = "messageId")
    val messageId: UUID? = null,
    @Json(name = "messageCreatedAt")
    val messageCreatedAt: Long? = null,
    @Json(name = "deletedBy")
    val deletedBy: UUID? = null
)
