/*
 * Holds a message context menu: an optional title over its ordered items.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu

data class MessageMenu(
    val title: String?,
    val items: List<MessageMenuItem>,
)
