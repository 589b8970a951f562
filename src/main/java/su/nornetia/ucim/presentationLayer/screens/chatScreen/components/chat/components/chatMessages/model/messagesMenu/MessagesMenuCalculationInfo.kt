/*
 * Gathers the facts about one message and its chat that the menu calculator checks; messageType is
 * compared against ListItemType constants, and messageTime bounds the edit window.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.messagesMenu

import java.util.Date

data class MessagesMenuCalculationInfo(
    val messageType: Int,
    val messageTime: Date,
    val currentUserProfileId: String,
    val isGroupChat: Boolean,
    val chatAuthorProfileId: String,
    val hasAttachment: Boolean,
    val hasText: Boolean,
    val isUploadingTaskExecuting: Boolean,
    val isForwarded: Boolean,
    val isQuote: Boolean,
    val isCallActive: Boolean
)
