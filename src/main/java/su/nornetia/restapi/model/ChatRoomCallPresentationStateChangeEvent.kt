/*
 * Moshi-mapped event pairing a call ID with a nested ChatRoomCallPresentationDTO; every field
 * defaults to null, so absent JSON keys decode as null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomCallPresentationStateChangeEvent(
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,
    @Json(name = "chatRoomCallId")
    val chatRoomCallId: UUID? = null,
    @Json(name = "presentation")
    val presentation: ChatRoomCallPresentationDTO? = null
)
