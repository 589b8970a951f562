/*
 * Pairs an edited message with its owner's profile id and session id hash, all nullable and mapped
 * by Moshi.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomMessageEditEvent(
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,
    @Json(name = "message")
    val message: ChatRoomMessageDTO? = null
)
