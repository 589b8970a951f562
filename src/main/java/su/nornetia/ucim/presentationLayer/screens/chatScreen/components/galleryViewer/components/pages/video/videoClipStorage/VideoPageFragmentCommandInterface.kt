package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.clipStorage.AudioVideoPageFragmentCommandInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.VideoPageSurfaceView

/**
 * Commands the storage sends to a video page. The storage shows the surface and hides the cover
 * when playback starts, and does the reverse on completion. getVideoSurface may return null, and
 * the clip receives it as is.
 */
interface VideoPageFragmentCommandInterface :
    AudioVideoPageFragmentCommandInterface {

    /**
     * Get video's surface
     */
    fun getVideoSurface(): VideoPageSurfaceView?

    /**
     * Set visibility for button
     * @param isVisible controls visibility
     */
    fun setActionButtonVisibility(isVisible: Boolean)

    /**
     * Set visibility for cover view
     * @param isVisible target visibility
     */
    fun setCoverVisibility(isVisible: Boolean)

    /**
     * Set visibility for video's surface view
     * @param isVisible target visibility
     */
    fun setVideoSurfaceVisibility(isVisible: Boolean)

    /**
     * Hide controls after delay
     */
    fun hideControlsAfterDelay()
}
