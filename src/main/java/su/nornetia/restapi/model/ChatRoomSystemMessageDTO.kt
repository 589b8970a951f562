/*
 * Describes a chat-room message as Moshi decodes it from JSON, with the system details in a nested
 * SystemMessageInfoDTO and the quoted message in a nested ChatRoomMessageDTO. Each @Json name
 * matches its property name, so the JSON keys and the Kotlin names are the same.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json


/**
 * Every property defaults to null, so a decoded object can have any mix of fields set, and callers
 * must null-check each field before using it.
 */
data class ChatRoomSystemMessageDTO (

    @Json(name = "id")
    val id: java.util.UUID? = null,

    @Json(name = "chatRoomId")
    val chatRoomId: java.util.UUID? = null,

    @Json(name = "author")
    val author: java.util.UUID? = null,

    @Json(name = "authorName")
    val authorName: kotlin.String? = null,

    @Json(name = "authorAvatar")
    val authorAvatar: java.util.UUID? = null,

    @Json(name = "createdAt")
    val createdAt: kotlin.Long? = null,

    @Json(name = "updatedAt")
    val updatedAt: kotlin.Long? = null,

    @Json(name = "message")
    val message: kotlin.String? = null,

    @Json(name = "attachment")
    val attachment: MessageAttachmentDTO? = null,

    @Json(name = "isGroupChat")
    val isGroupChat: kotlin.Boolean? = null,

    @Json(name = "chatRoomName")
    val chatRoomName: kotlin.String? = null,

    @Json(name = "deleted")
    val deleted: kotlin.Boolean? = null,

    @Json(name = "repliedOn")
    val repliedOn: ChatRoomMessageDTO? = null,

    @Json(name = "edited")
    val edited: kotlin.Boolean? = null,

    @Json(name = "forwardMessageAuthor")
    val forwardMessageAuthor: java.util.UUID? = null,

    @Json(name = "forwardMessageAuthorName")
    val forwardMessageAuthorName: kotlin.String? = null,

    @Json(name = "forwardMessageCreatedAt")
    val forwardMessageCreatedAt: kotlin.Long? = null,

    @Json(name = "type")
    val type: ChatRoomSystemMessageDTO.Type? = null,

    @Json(name = "systemMessageInfo")
    val systemMessageInfo: SystemMessageInfoDTO? = null

) {

    /**
     * Values: SYSTEM,SIMPLE,AUDIO
     */
    
    enum class Type(val value: kotlin.String){

        @Json(name = "SYSTEM")
        SYSTEM("SYSTEM"),

        @Json(name = "SIMPLE")
        SIMPLE("SIMPLE"),

        @Json(name = "AUDIO")
        AUDIO("AUDIO");

    }

}
