/*
 * Describes one conference chat message as a data holder for Moshi, with each property bound
 * through @Json to a JSON key of the same name. Every property is nullable and defaults to null,
 * so an instance can be built from any subset of fields. Besides author and target details, a
 * message can carry an attachment, a nested replied-to message and one of three moderation states.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceChatMessageRestDTO(
    @Json(name = "messageId")
    val messageId: UUID? = null,
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID? = null,
    @Json(name = "authorParticipantId")
    val authorParticipantId: UUID? = null,
    @Json(name = "authorProfileId")
    val authorProfileId: UUID? = null,
    @Json(name = "authorName")
    val authorName: String? = null,
    @Json(name = "authorAvatarId")
    val authorAvatarId: UUID? = null,
    @Json(name = "targetParticipantId")
    val targetParticipantId: UUID? = null,
    @Json(name = "targetProfileId")
    val targetProfileId: UUID? = null,
    @Json(name = "targetName")
    val targetName: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "attachment")
    val attachment: MessageAttachmentRestDTO? = null,
    @Json(name = "edited")
    val edited: Boolean? = null,
    @Json(name = "createdAt")
    val createdAt: Long? = null,
    @Json(name = "moderatedAt")
    val moderatedAt: Long? = null,
    @Json(name = "updatedAt")
    val updatedAt: Long? = null,
    @Json(name = "moderationStatus")
    val moderationStatus: ModerationStatus? = null,
    @Json(name = "repliedOn")
    val repliedOn: ConferenceChatMessageWithoutReplyRestDTO? = null
) {
    enum class ModerationStatus(val value: String) {
        @Json(name = "NOT_MODERATED")
        NOT_MODERATED("NOT_MODERATED"),

        @Json(name = "APPROVED")
        APPROVED("APPROVED"),

        @Json(name = "REJECTED")
        REJECTED("REJECTED");
    }
}
