/*
 * Moshi parses this class as one slice of chat messages plus its paging flag and count.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * No property has a default, so each JSON key is required. Because data is an Array, the generated
 * equals compares it by reference.
 */
data class ChatRoomMessagesSliceRestDTO(
    @Json(name = "data")
    val data: Array<ChatRoomMessageRestDTO>,

    @Json(name = "hasNext")
    val hasNext: Boolean,

    @Json(name = "totalCount")
    val totalCount: Long,
)
