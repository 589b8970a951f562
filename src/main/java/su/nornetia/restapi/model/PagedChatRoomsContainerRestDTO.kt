/*
 * One page of chat rooms with unread counts; hasNext flags further pages.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class PagedChatRoomsContainerRestDTO(
    @Json(name = "data") val data: Array<ChatRoomWithUnreadCountDTO>,
    @Json(name = "hasNext") val hasNext: Boolean,
)
