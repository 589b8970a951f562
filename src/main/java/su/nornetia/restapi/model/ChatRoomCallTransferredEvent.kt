package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * The room's call has been transferred from one room to another
 */
data class ChatRoomCallTransferredEvent(
    /**
     * Message owner profile ID
     */
    @Json(name = "messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
    /**
     * Message owner session ID hash
     */
    @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null,
    /**
     * The source room ID of the call transfer
     */
    @Json(name = "fromChatRoomId") val fromChatRoomId: UUID? = null,
    /**
     * The destination room ID of the call transfer
     */
    @Json(name = "toChatRoomId") val toChatRoomId: UUID? = null,
    /**
     * ID of the transferred chat room call
     */
    @Json(name = "chatRoomCallId") val chatRoomCallId: UUID? = null
)
