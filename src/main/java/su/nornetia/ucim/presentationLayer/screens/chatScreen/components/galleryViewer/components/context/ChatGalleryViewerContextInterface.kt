/*
 * Turns the read-only properties into writable ones, for code allowed to change viewer state.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context

interface ChatGalleryViewerContextInterface : ChatGalleryViewerContextReadInterface {
    override var isInFullScreenMode: Boolean
    override var isTouchesEnabled: Boolean
}
