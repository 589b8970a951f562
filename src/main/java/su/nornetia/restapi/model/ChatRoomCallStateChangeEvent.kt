/*
 * Moshi-mapped event wrapping a ChatRoomCallDTO, with changeDate kept as a raw Long; all fields
 * default to null when their keys are missing.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomCallStateChangeEvent(
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,
    @Json(name = "chatRoomCall")
    val chatRoomCall: ChatRoomCallDTO? = null,
    @Json(name = "changeDate")
    val changeDate: Long? = null
)
