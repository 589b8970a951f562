package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * The room history has been cleared up to the specified timestamp
 */
data class ChatRoomClearHistoryEvent(
    /**
     * Chat room ID
     */
    @Json(name = "chatRoomId") val chatRoomId: UUID,
    /**
     * UUID of the profile, who initiated the clearance
     */
    @Json(name = "clearedById") val clearedById: UUID,
    /**
     * Timestamp till the room history has been cleared
     */
    @Json(name = "historyStartFrom") val historyStartFrom: Long,
    /**
     * Message owner profile ID
     */
    @Json(name = "messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
    /**
     * Message owner session ID hash
     */
    @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null
)
