/*
 * Drives audio playback for one gallery page by filling in the audio-specific steps of a shared
 * audio/video clip storage base. The base holds the state these steps use: the page info, the
 * saved position, the current clip and a nullable view, so every UI call is null-safe. Clips are
 * built from a URL through the media playing service. Once media is prepared, the clip resumes
 * from the saved position and the view gets a slider and a visualisation bound to the clip's audio
 * session. A reset rewinds to zero and restores the idle controls, while the release paths detach
 * the clip, stopping it first only on abort.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage

import android.net.Uri

import java.net.URL
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClip
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.clipStorage.AudioVideoClipStorageBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.clipStorage.State
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.AudioPageInfo

class AudioClipStorage @Inject constructor(
    messagesDb: MessagesDbServiceInterface,
    userSession: UserSessionManagingInterface,
    serverUrlService: ServerUrlServiceInterface,
    private val mediaPlayingService: MediaPlayingServiceInterface
) : AudioVideoClipStorageBase<AudioPageInfo, AudioPageFragmentCommandInterface, AudioClip>(messagesDb, userSession, serverUrlService),
    AudioClipStorageInterface {

    /**
     * The slider is set up only when the page info carries a duration, and with no duration
     * nothing is drawn.
     */
    override fun initView() {
        currentPageInfo.duration?.let { duration ->
            view?.initSlider(currentPosition, duration)
        }
    }

    override fun processFromPreparingMediaOnMediaPrepared(): State {
        playingClip?.run {
            // Inside run, setCurrentPosition is the clip's own setter, so the qualifier copies the
            // storage's saved position into the clip and playback resumes where it was left.
            setCurrentPosition(this@AudioClipStorage.currentPosition)
            playAsync()
            view?.setLoadingVisibility(false)
            // The slider range comes from the prepared clip's own duration, not from the page
            // info.
            view?.initSlider(this@AudioClipStorage.currentPosition, getDuration()!!)
            view?.initVisualisation(getAudioSessionId())
        }
        return State.Playing
    }

    /**
     * The URL is turned into a string and parsed into an Android Uri, the form the media service
     * accepts.
     */
    override fun createClip(urlToPlay: URL) = mediaPlayingService.createAudioClipForChat(Uri.parse(urlToPlay.toString()))

    override fun resetInnerState() {
        // Rewinding to zero means the next prepare starts from the beginning, so a clip left at 42
        // seconds starts again at 0.
        currentPosition = Duration(0L, TimeUnit.SECONDS)
        view?.updateSlider(currentPosition)
        view?.updatePosition(currentPosition)
        view?.showPlay()
        view?.setLoadingVisibility(false)
        view?.releaseVisualisation()
        // The seek bar is shown only when the page info has a duration, matching the check in
        // initView.
        view?.setSeekBarVisibility(currentPageInfo.duration != null)
    }

    /**
     * On completion the clip is not stopped; only its listeners are removed before the reference
     * is dropped.
     */
    override fun releaseClipOnCompleted() {
        playingClip?.releaseAllListeners()
        playingClip = null
    }

    /**
     * On abort the clip is stopped before its listeners are removed, and the reference is cleared
     * even when no clip exists.
     */
    override fun releaseClipOnAbort() {
        playingClip?.let {
            it.stop()
            it.releaseAllListeners()
        }
        playingClip = null
    }

}
