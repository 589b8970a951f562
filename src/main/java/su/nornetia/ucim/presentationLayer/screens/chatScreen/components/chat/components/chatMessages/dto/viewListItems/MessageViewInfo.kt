/*
 * Carries what one message row shows: ids, text, author, formatted and raw times, forward details,
 * attachment and flags; repliedOn nests another MessageViewInfo for the quoted message.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems

import java.util.Date

import su.nornetia.ucim.modelLayer.enums.ChatMessageDeliveryState
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.MessageAttachmentViewInfo

/**
 * monologueState takes a MonologueState code and defaults to NOT_A_MONOLOGUE (-1); expanded and
 * deliveryState are var yet still part of equals and hashCode, so changing them changes equality.
 */
data class MessageViewInfo(
            val messageLocalId: Long,
            val messageServerId: String,
    val text: MessageText,
    val authorName: String,
    val authorAvatarId: String?,
    val messageTime: String,
    val forwardAuthorName: String?,
    val forwardMessageTime: String?,
    val rawMessageTime: Date,
    val isCurrentUserMessage: Boolean,
            val attachment: MessageAttachmentViewInfo?,
            val explanationMessage: String?,
            val isEdited: Boolean,
            val removed: Boolean = false,
            val monologueState: Int = MonologueState.NOT_A_MONOLOGUE,
    val repliedOn: MessageViewInfo?,
            var expanded: Boolean = false,
    var deliveryState: ChatMessageDeliveryState?
)
