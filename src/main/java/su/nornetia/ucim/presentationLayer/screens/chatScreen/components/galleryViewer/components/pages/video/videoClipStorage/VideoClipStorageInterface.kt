/*
 * Extends the generic audio/video clip storage contract, typed to video pages and their fragment
 * commands, with a way to hand the current clip a rendering surface.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.clipStorage.AudioVideoClipStorageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.VideoPageSurfaceView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.VideoPageInfo

/**
 * VideoClipStorage implements this by passing the surface to the clip it currently holds.
 */
interface VideoClipStorageInterface :
    AudioVideoClipStorageInterface<VideoPageInfo, VideoPageFragmentCommandInterface> {

    /**
     * Set surface for video
     */
    fun setVideoSurface(videoSurface: VideoPageSurfaceView?)
}
