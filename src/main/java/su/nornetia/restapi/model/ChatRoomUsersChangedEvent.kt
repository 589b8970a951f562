/*
 * Carries a Moshi-mapped event for one chat room's membership change: added and changed users come
 * as full DTOs, removed users only as UUIDs, with optional identifiers of the message owner.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomUsersChangedEvent(
    @Json(name = "chatRoomId")
    val chatRoomId: UUID,
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,
    @Json(name = "addedUsers")
    val addedUsers: Array<ChatRoomUserDTO>? = null,
    @Json(name = "changedUsers")
    val changedUsers: Array<ChatRoomUserDTO>? = null,
    @Json(name = "removedUsers")
    val removedUsers: Array<UUID>? = null,
)
