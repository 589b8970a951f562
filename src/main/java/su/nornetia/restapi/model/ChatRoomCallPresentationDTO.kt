/*
 * Moshi-mapped pair of an owner UUID and a subscribe URI string, both null when absent.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomCallPresentationDTO(
    @Json(name = "ownerId")
    val ownerId: UUID? = null,
    @Json(name = "dataSubscribeUri")
    val dataSubscribeUri: String? = null
)
