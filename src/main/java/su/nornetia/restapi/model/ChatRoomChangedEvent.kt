package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Room's data changed
 */
data class ChatRoomChangedEvent(
    /**
     * Chat room's base data
     */
    @Json(name = "chatRoom") val chatRoom: ChatRoomBaseDTO,
    /**
     * Message owner profile ID
     */
    @Json(name = "messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
    /**
     * Message owner session ID hash
     */
    @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null
)
