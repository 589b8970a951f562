/*
 * Codes for a message's position in a monologue; -1 means none.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems

object MonologueState {
    const val HEAD = 0
    const val BODY = 1
    const val TAIL = 2
    const val NOT_A_MONOLOGUE = -1
}
