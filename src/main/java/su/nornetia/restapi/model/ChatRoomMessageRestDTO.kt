/*
 * Holds one chat room message as sent and received through the REST API, mapped to and from JSON
 * by Moshi using the @Json key names.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Every property is nullable and defaults to null, so JSON missing any key still decodes; callers
 * must null-check every field, id and type included.
 */
data class ChatRoomMessageRestDTO (

    @Json(name = "id") val id: UUID? = null,
    @Json(name = "type") val type: Type? = null,
    @Json(name = "chatRoomId") val chatRoomId: UUID? = null,
    @Json(name = "author") val author: UUID? = null,
    @Json(name = "authorName") val authorName: String? = null,
    @Json(name = "authorAvatar") val authorAvatar: UUID? = null,
    @Json(name = "createdAt") val createdAt: Long? = null,
    @Json(name = "updatedAt") val updatedAt: Long? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "attachment") val attachment: MessageAttachmentDTO? = null,
    @Json(name = "isGroupChat") val isGroupChat: Boolean? = null,
    @Json(name = "chatRoomName") val chatRoomName: String? = null,
    @Json(name = "deleted") val deleted: Boolean? = null,
    @Json(name = "edited") val edited: Boolean? = null,
    @Json(name = "forwardMessageAuthor") val forwardMessageAuthor: UUID? = null,
    @Json(name = "forwardMessageAuthorName") val forwardMessageAuthorName: String? = null,
    @Json(name = "forwardMessageCreatedAt") val forwardMessageCreatedAt: Long? = null,
    @Json(name = "systemMessageInfo") val systemMessageInfo: SystemMessageInfoDTO? = null,
    @Json(name = "repliedOn") val repliedOn: ChatRoomMessageWithoutReplyRestDTO? = null

){
    enum class Type(val value: kotlin.String){
        @Json(name = "SYSTEM") SYSTEM("SYSTEM"),
        @Json(name = "SIMPLE") SIMPLE("SIMPLE"),
        @Json(name = "AUDIO") AUDIO("AUDIO")
    }
}
