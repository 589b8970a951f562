/*
 * Describes one chat room as Moshi maps it to and from JSON, combining room metadata, its member
 * list, the current call and a count of unread messages.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * The first six properties have no default and must always be supplied, while the remaining seven
 * are nullable and default to null when left out.
 */
data class ChatRoomWithUnreadCountDTO(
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
    val call: ChatRoomCallDTO? = null,

    @Json(name = "unreadMessagesCount")
    val unreadMessagesCount: Int? = null,
)
