/*
 * Read-only access to gallery viewer state for code that only observes it.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context

interface ChatGalleryViewerContextReadInterface {
    val isInFullScreenMode: Boolean
    val isTouchesEnabled: Boolean
}
