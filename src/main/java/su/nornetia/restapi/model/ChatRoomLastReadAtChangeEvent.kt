/*
 * Carries a change to a chat room's last-read time for one message owner, given by profile id or
 * session id hash, together with an unread message count.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Every field is nullable with a null default, so the event can be built with no arguments.
 */
data class ChatRoomLastReadAtChangeEvent(
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,
    @Json(name = "chatRoomId")
    val chatRoomId: UUID? = null,
    @Json(name = "lastReadAt")
    val lastReadAt: Long? = null,
    @Json(name = "unreadMessagesCount")
    val unreadMessagesCount: Int? = null,
)
