/*
 * Event with one chat room's batch of per-member message statuses, tagged with the message owner's
 * profile id and session-id hash.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Because userMessageStatuses is an Array, the generated equals and hashCode compare it by
 * reference, not by contents.
 */
data class ChatRoomUserMessageStatusDateChangeEvent (

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: java.util.UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: kotlin.String? = null,

    @Json(name = "chatRoomId")
    val chatRoomId: java.util.UUID? = null,

    @Json(name = "userMessageStatuses")
    val userMessageStatuses: Array<ChatRoomUserMessageStatusDTO>? = null
)
