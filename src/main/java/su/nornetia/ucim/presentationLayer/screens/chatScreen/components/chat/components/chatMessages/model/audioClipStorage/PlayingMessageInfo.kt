/*
 * Carries the message whose audio is playing, whether playback started from its quote, and the
 * current position, which may be null.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage

import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

data class PlayingMessageInfo(
    val message: ChatRoomMessage,
    val playingFromQuote: Boolean,
    val currentPosition: Duration?,
)
