/*
 * Extends the view command set with what a page needs to cache and replay its view state. It adds
 * attaching a view and the gallery context, marking a forced pause, and restoring or adjusting the
 * view for fullscreen. setView accepts null, so commands can arrive while no view is attached.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.viewState

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage.VideoPageFragmentCommandInterface

interface VideoPageFragmentViewStateInterface : VideoPageFragmentCommandInterface {
    fun setView(view: VideoPageFragmentCommandInterface?)
    fun setForcePaused()
    fun attachGalleryContext(galleryViewerContext: ChatGalleryViewerContextReadInterface)
    fun isFirstRestoration(): Boolean
    fun isActionButtonMode(): Boolean
    fun restoreView()
    fun switchFullscreenMode()
}
