/*
 * Enumerates audio playback events, from play and stop requests through message loading and media
 * preparation to completion and errors.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage

enum class Event {
    Play,
    Completed,
    Error,
    MessageLoaded,
    Stop,
    MediaPrepared,
    Cancel
}
