/*
 * Lists the actions a message bubble's media control can request.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto

enum class BubbleMediaAction {
    PLAY,
    STOP,
    CANCEL_LOADING,
}
