/*
 * Gives the three display states a media bubble can take.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments

enum class BubbleMediaState {
    IDLE, PLAYING, LOADING
}
