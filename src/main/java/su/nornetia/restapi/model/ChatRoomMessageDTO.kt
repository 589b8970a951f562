/*
 * Defines the JSON shape of one chat room message, mapped by Moshi through @Json names that match
 * the property names. Every field is nullable and defaults to null, so a partial payload can still
 * be represented. A reply embeds the quoted message as another ChatRoomMessageDTO in repliedOn.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Because repliedOn has the same type, replies nest to whatever depth the payload carries, and
 * each level has its own nullable fields.
 */
data class ChatRoomMessageDTO(
    @Json(name = "id")
    val id: UUID? = null,
    @Json(name = "chatRoomId")
    val chatRoomId: UUID? = null,
    @Json(name = "author")
    val author: UUID? = null,
    @Json(name = "authorName")
    val authorName: String? = null,
    @Json(name = "authorAvatar")
    val authorAvatar: UUID? = null,
    @Json(name = "createdAt")
    val createdAt: Long? = null,
    @Json(name = "updatedAt")
    val updatedAt: Long? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "attachment")
    val attachment: MessageAttachmentDTO? = null,
    @Json(name = "isGroupChat")
    val isGroupChat: Boolean? = null,
    @Json(name = "chatRoomName")
    val chatRoomName: String? = null,
    @Json(name = "deleted")
    val deleted: Boolean? = null,
    @Json(name = "repliedOn")
    val repliedOn: ChatRoomMessageDTO? = null,
    @Json(name = "edited")
    val edited: Boolean? = null,
    @Json(name = "forwardMessageAuthor")
    val forwardMessageAuthor: UUID? = null,
    @Json(name = "forwardMessageAuthorName")
    val forwardMessageAuthorName: String? = null,
    @Json(name = "forwardMessageCreatedAt")
    val forwardMessageCreatedAt: Long? = null,
    @Json(name = "type")
    val type: Type? = null
) {
    enum class Type(val value: String) {
        @Json(name = "SYSTEM")
        SYSTEM("SYSTEM"),
        @Json(name = "SIMPLE")
        SIMPLE("SIMPLE"),
        @Json(name = "AUDIO")
        AUDIO("AUDIO");
    }
}
