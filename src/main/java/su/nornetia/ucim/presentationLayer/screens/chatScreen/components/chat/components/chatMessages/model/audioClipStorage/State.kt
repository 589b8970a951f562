/*
 * Lists the playback stages, from idle through message loading and media preparation to playing.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage

enum class State {
    Idle,
    LoadingMessage,
    Playing,
    PreparingMedia
}
