/*
 * Moshi-mapped payload of chat room properties to update: name, history-access limit and avatar,
 * each nullable and defaulting to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomUpdatePropertiesDTO(

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "isChatHistoryAccessLimited")
    val isChatHistoryAccessLimited: Boolean? = null,

    @Json(name = "chatAvatar")
    val chatAvatar: UUID? = null

)
