/*
 * Carries a typing notice for a chat room, decoded by Moshi.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json


/**
 * All four ids are nullable, so an absent key decodes to null.
 */
data class ChatRoomTypingEvent (

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: java.util.UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: kotlin.String? = null,

    @Json(name = "chatRoomId")
    val chatRoomId: java.util.UUID? = null,

    @Json(name = "profileId")
    val profileId: java.util.UUID? = null

)
