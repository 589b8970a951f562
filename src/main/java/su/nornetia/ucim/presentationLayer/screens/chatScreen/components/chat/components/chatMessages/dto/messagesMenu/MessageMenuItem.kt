/*
 * Pairs one menu entry's display text with its MessageMenuItemType.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu

data class MessageMenuItem(
    val text: String,
    val type: MessageMenuItemType,
)
