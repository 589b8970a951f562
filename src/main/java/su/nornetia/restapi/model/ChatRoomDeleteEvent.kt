package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * This structure is used for ChatRoom DELETE events
 */
data class ChatRoomDeleteEvent(
    /**
     * ChatRoom ID
     */
    @Json(name = "chatRoomId")
    val chatRoomId: UUID,
    /**
     * User ID, that is requester of this request
     */
    @Json(name = "deletedById")
    val deletedById: UUID,
    /**
     * User ID of the message owner, or null
     */
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    /**
     * Session ID hash of the message owner, or null
     */
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,
)
