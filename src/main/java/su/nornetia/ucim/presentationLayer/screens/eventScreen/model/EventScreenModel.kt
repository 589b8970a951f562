/*
 * Declares the model the event screen works through. It covers the active and current audio
 * source, switching sources, and requesting or abandoning audio focus. It also builds the options
 * menu from the camera facing and runs a duration timer through a tick callback. Its suspend calls
 * fetch media info, report media state, resolve media quality and join or leave a conference
 * session by its UUID. Every REST-backed call returns a Result, except leaveConference, which
 * returns nothing.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.model

import java.util.UUID

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ConferenceSessionMediaInfoRestDTO
import su.nornetia.restapi.model.JoinConferenceResponseDTO
import su.nornetia.restapi.model.MediaStreamStateRestDTO
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceItem
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQuality
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQualityLevel
import su.nornetia.ucim.modelLayer.enums.AudioSource
import su.nornetia.ucim.modelLayer.enums.CameraFacing
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ConferenceScreenParams
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto.OptionsMenuItemInfo

interface EventScreenModel : MvpCoroutinesModelBaseInterface {
    val activeAudioSource: AudioSource
    val currentAudioSource: AudioSource
    val switchAudioSourceMenu: List<AudioSourceItem>
    val conferenceSessionId: UUID
    fun getOptionsMenu(cameraFacing: CameraFacing?): List<OptionsMenuItemInfo>
    /**
     * Takes an initial delay and an already elapsed value, plus a callback that is handed a Long
     * on each tick. stopDurationTimer is the matching call that ends it.
     */
    fun startDurationTimer(
        initialDelay: Long,
        preCalculatedElapsedTime: Long,
        tickAction: (Long) -> Unit
    )
    fun stopDurationTimer()
    fun initAudioSource()
    fun abandonAudioFocus()
    fun requestAudioFocus()

    fun switchToAudioSource(source: AudioSource)
    fun tryToChangeAudioSourceOnVideoModeSwitch(isVideoToggleChecked: Boolean)
    /**
     * Takes a transform instead of a new value, so callers derive the updated
     * ConferenceScreenParams from the current one.
     */
    fun updateConferenceSessionParams(action: (ConferenceScreenParams) -> ConferenceScreenParams)
    suspend fun getMediaInfo(conferenceSessionId: UUID): Result<ConferenceSessionMediaInfoRestDTO>
    /**
     * streamType defaults to SPEAKER, so a report for any other stream type must pass it
     * explicitly.
     */
    suspend fun reportMediaState(
        conferenceSessionId: UUID,
        mediaState: MediaStreamStateRestDTO.MediaState,
        streamType: MediaStreamStateRestDTO.StreamType = MediaStreamStateRestDTO.StreamType.SPEAKER
    ): Result<Unit>
   suspend fun getMediaQuality(quality: WebRTCMediaQualityLevel) : WebRTCMediaQuality
    /**
     * Both tokens and the passcode default to null, so a plain join needs only the session id.
     */
    suspend fun joinConferenceSession(
        conferenceSessionId: UUID,
        forwardToken: String? = null,
        conferenceSystemToken: String? = null,
        passcode: String? = null
    ): Result<JoinConferenceResponseDTO>
    suspend fun leaveConference(conferenceSessionId: UUID)
}
