/*
 * Holds one chat room as a Moshi-mapped data class: the id, creator, timestamps and the group and
 * history-limit flags are required, while the name, last-message times, avatar, members and call
 * default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomDTO(
    @Json(name = "id")
    val id: UUID,
    @Json(name = "createdBy")
    val createdBy: UUID,
    @Json(name = "createdAt")
    val createdAt: Long,
    @Json(name = "historyStartFrom")
    val historyStartFrom: Long,
    @Json(name = "isGroupChat")
    val isGroupChat: Boolean,
    @Json(name = "isChatHistoryAccessLimited")
    val isChatHistoryAccessLimited: Boolean,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "lastMessageAt")
    val lastMessageAt: Long? = null,
    @Json(name = "lastMessageUpdatedAt")
    val lastMessageUpdatedAt: Long? = null,
    @Json(name = "chatAvatar")
    val chatAvatar: UUID? = null,
    @Json(name = "users")
    val users: Array<ChatRoomUserDTO>? = null,
    @Json(name = "call")
    val call: ChatRoomCallDTO? = null
)
