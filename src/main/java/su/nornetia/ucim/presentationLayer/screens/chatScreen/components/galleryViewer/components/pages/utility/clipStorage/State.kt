/*
 * Lists playback states: idle, loading, preparing, playing, paused and completed.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.clipStorage

enum class State {
    Idle,
    LoadingMessage,
    Playing,
    PreparingMedia,
    Paused,
    Completed
}
