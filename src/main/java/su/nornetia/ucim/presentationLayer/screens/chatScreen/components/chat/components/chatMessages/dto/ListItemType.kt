/*
 * Defines eight distinct integer codes, 0 through 7, for message list row kinds: own, pending,
 * failed, interlocutor, system and removed messages, and the unread separator.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto

object ListItemType {
    const val CURRENT_USER_MESSAGE = 0
    const val CURRENT_USER_MESSAGE_NOT_SEND = 1
    const val CURRENT_USER_MESSAGE_NOT_SEND_ERROR = 2
    const val INTERLOCUTOR_MESSAGE = 3
    const val SYSTEM_MESSAGE = 4
    const val CURRENT_USER_MESSAGE_REMOVED = 5
    const val INTERLOCUTOR_MESSAGE_REMOVED = 6
    const val UNREAD_MESSAGES_SEPARATOR = 7
}
