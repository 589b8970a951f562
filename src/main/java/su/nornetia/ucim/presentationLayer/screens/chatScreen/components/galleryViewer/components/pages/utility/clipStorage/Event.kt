/*
 * Lists playback events, from user play, pause and slider drags to media preparation, errors and
 * completion.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.clipStorage

enum class Event {
    Play,
    MessageLoaded,
    MediaPrepared,
    Error,
    MoveToOtherPage,
    Pause,
    SliderDraggedByUser,
    Completed,
    PositionUpdated
}
