/*
 * Defines the audio page state, which accepts the same commands as the page view itself, so
 * callers can send commands to it instead of to the view. It adds hooks to attach a view and a
 * gallery context and to replay the stored state.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.viewState

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage.AudioPageFragmentCommandInterface

interface AudioPageFragmentViewStateInterface : AudioPageFragmentCommandInterface {

    val isFirstRestoration: Boolean
    val isActionButtonMode: Boolean

    fun setView(view: AudioPageFragmentCommandInterface?)
    fun attachGalleryContext(galleryViewerContext: ChatGalleryViewerContextReadInterface)
    fun restoreView()
    fun setForcePaused()
    fun switchFullscreenMode()
}
