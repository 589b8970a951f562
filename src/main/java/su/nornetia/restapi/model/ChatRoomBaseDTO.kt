/*
 * Moshi-mapped description of a chat room: its id, creator, creation and history-start times held
 * as Long, group and history-access flags, plus an optional name, last-message times and avatar
 * id.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomBaseDTO (
    @Json(name = "id")                              val id: UUID,
    @Json(name = "createdBy")                       val createdBy: UUID,
    @Json(name = "createdAt")                       val createdAt: Long,
    @Json(name = "historyStartFrom")                val historyStartFrom: Long,
    @Json(name = "isGroupChat")                     val isGroupChat: Boolean,
    @Json(name = "isChatHistoryAccessLimited")      val isChatHistoryAccessLimited: Boolean,
    @Json(name = "name")                            val name: String? = null,
    @Json(name = "lastMessageAt")                   val lastMessageAt: Long? = null,
    @Json(name = "lastMessageUpdatedAt")            val lastMessageUpdatedAt: Long? = null,
    @Json(name = "chatAvatar")                      val chatAvatar: UUID? = null,
)
