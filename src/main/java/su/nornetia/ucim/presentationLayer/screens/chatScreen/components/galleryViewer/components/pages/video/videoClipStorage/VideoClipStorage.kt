/*
 * Handles playback for one video page on top of the shared audio/video clip storage, using the
 * inherited view, playingClip, currentPosition and currentPageInfo. When the media is prepared, it
 * seeks the clip to the stored position, attaches and shows the page surface, starts playback and
 * hides the cover. If any of that fails, it rewinds to zero and drops the clip. The view is
 * nullable, so every UI call is skipped while no fragment is attached.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage

import android.net.Uri
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.videoClip.VideoClip
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.clipStorage.AudioVideoClipStorageBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.clipStorage.State
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.VideoPageSurfaceView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.VideoPageInfo

class VideoClipStorage @Inject constructor(
    messagesDb: MessagesDbServiceInterface,
    userSession: UserSessionManagingInterface,
    serverUrlServiceInterface: ServerUrlServiceInterface,
    private val mediaPlayingService: MediaPlayingServiceInterface
) : AudioVideoClipStorageBase<VideoPageInfo, VideoPageFragmentCommandInterface, VideoClip>(
    messagesDb,
    userSession,
    serverUrlServiceInterface
), VideoClipStorageInterface {

    /**
     * Init view's state and listener
     */
    override fun initView() {
        // The slider is set up here only when the page info already has a duration; otherwise it
        // is set up from the clip's own duration once the media is prepared.
        currentPageInfo.duration?.let { duration ->
            view?.let { fragmentCommand ->
                fragmentCommand.initSlider(currentPosition, duration)
            }
        }
        // This listener is invoked each time playback starts after preparing, so the controls
        // always auto-hide once the video runs.
        playbackStartOrSeekListener = {
            view?.hideControlsAfterDelay()
        }
    }

    /**
     * Apply current position and surface to clip and start playing
     * @return in case of an error returns State.Completed, otherwise State.Playing
     */
    override fun processFromPreparingMediaOnMediaPrepared(): State =
        try {
            // The position is applied before playAsync so playback resumes where the slider was: a
            // stored 12 s starts at 12 s, not at 0.
            playingClip?.let { videoClip ->
                videoClip.setCurrentPosition(currentPosition)
                view?.setVideoSurfaceVisibility(true)
                videoClip.setVideoSurface(view?.getVideoSurface())
                videoClip.playAsync()
                view?.setLoadingVisibility(false)
                // If the clip reports no duration, the non-null assertion throws and control goes
                // to the catch branch below.
                view?.initSlider(currentPosition, videoClip.getDuration()!!)
            }
            // The cover is hidden and State.Playing is returned even when playingClip is null.
            view?.setCoverVisibility(false)
            playbackStartOrSeekListener?.invoke()
            State.Playing
        } catch (exception: Exception) {
            // An exception from seeking, attaching the surface, starting or slider setup shows an
            // error and returns the page to a stopped state at 0 s. The clip is then released, and
            // State.Completed is returned.
            view?.showError()
            view?.showPlay()
            view?.setLoadingVisibility(false)
            currentPosition = Duration(0, TimeUnit.SECONDS)
            view?.updatePosition(currentPosition)
            view?.updateSlider(currentPosition)
            playingClip?.stop()
            releaseClipOnCompleted()
            State.Completed
        }

    /**
     * Set surface for video
     */
    override fun setVideoSurface(videoSurface: VideoPageSurfaceView?) {
        // Does nothing when no clip is currently held.
        playingClip?.setVideoSurface(videoSurface)
    }

    /**
     * The URL is passed to the media service as a Uri parsed from its string form.
     */
    override fun createClip(urlToPlay: URL): VideoClip =
        mediaPlayingService.createVideoClipForChat(Uri.parse(urlToPlay.toString()))

    /**
     * Resets video clip storage's inner state and the view's controls
     */
    override fun resetInnerState() {
        // The seek bar is shown only when the page info carries a duration, because the slider has
        // no range without one.
        currentPosition = Duration(0, TimeUnit.SECONDS)
        view?.updateSlider(currentPosition)
        view?.updatePosition(currentPosition)
        view?.showPlay()
        view?.setLoadingVisibility(false)
        view?.setSeekBarVisibility(currentPageInfo.duration != null)
        view?.setCoverVisibility(true)
    }

    /**
     * Release clip (on state completed)
     */
    override fun releaseClipOnCompleted() {
        // Unlike the abort path, this path does not call stop; it only drops the listeners, hides
        // the surface and puts the cover back.
        playingClip?.let { videoClip ->
            videoClip.releaseAllListeners()
            view?.setVideoSurfaceVisibility(false)
            view?.setCoverVisibility(true)
        }
        // The reference is cleared even when it was already null, so later calls on playingClip
        // become no-ops.
        playingClip = null
    }

    /**
     * Release clip (on abort)
     */
    override fun releaseClipOnAbort() {
        // Abort hides the surface and stops the clip before dropping its listeners, and it leaves
        // the cover visibility unchanged.
        playingClip?.let { videoClip ->
            view?.setVideoSurfaceVisibility(false)
            videoClip.stop()
            videoClip.releaseAllListeners()
        }
        playingClip = null
    }
}
