/*
 * Manages the publishing side of an event call. It drives the publish WebRTC connection held by
 * ConnectionManagerActionsBase and keeps a local MediaState in step with the server. open records
 * the requested media state and opens the connection at the publish URL. startConnection starts
 * the stream and reports that state, and onConnected applies it again. Audio and video toggles
 * work out a new MediaState and send it to reportMediaStateChange on a background coroutine. Only
 * when that succeeds do they adopt it locally, then they mute tracks to match and call back on the
 * main dispatcher. open must set mediaState before startConnection, muteCameraDirect or
 * onConnected run, because each of them reads it.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish

import android.content.Context

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import su.nornetia.restapi.api.ConferenceMediaApi
import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.MediaStreamStateRestDTO
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.PublishWebRTCConnectionInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQuality
import su.nornetia.ucim.helpers.coroutines.managers.background.CoroutinesBackgroundManager
import su.nornetia.ucim.helpers.timers.TimerEventsListener
import su.nornetia.ucim.modelLayer.enums.CameraFacing
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.State
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.ConnectionManagerActionsBase
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.EventCallParams

@ActivityScope
open class PublishConnectionManager @Inject constructor(
    eventBusService: EventBusServiceInterface,
    webRTCService: WebRTCServiceInterface,
    userSessionParams: UserSessionParamsStorageReadInterface,
    instantMessagingService: InstantMessagingWebServiceInterface,
    conferenceMediaApi: ConferenceMediaApi,
    keyValueStorage: KeyValueStorageServiceInterface
) : ConnectionManagerActionsBase(
    ConnectionType.PUBLISH,
    eventBusService,
    webRTCService,
    userSessionParams,
    instantMessagingService,
    keyValueStorage
),
    PublishConnectionManagerInterface,
    TimerEventsListener {
    /**
     * Holds the state passed to open, later replaced only by states the server accepted. Because
     * it is lateinit, the toggles check isInitialized before reading it.
     */
    private lateinit var mediaState: MediaState
    /**
     * Keeps the last value given to setMediaQuality, even when no connection exists yet. It is
     * protected so subclasses can read it.
     */
    protected var webRTCMediaQuality: WebRTCMediaQuality? = null

    private val conferenceMediaApi = conferenceMediaApi
    /**
     * Runs the network call of updateMediaStateOnServer off the main thread.
     */
    private val backgroundIOExecutor = CoroutinesBackgroundManager()

    override val cameraFacing: CameraFacing? get() {
        // Only a connected manager reports a facing. The cast assumes connection is non-null
        // while Connected.
        return if (currentState == State.Connected) {
            (connection as PublishWebRTCConnectionInterface).cameraFacing
        } else {
            null
        }
    }

    /**
     * The media state is stored before openConnection runs, because the start and connected
     * callbacks read it.
     */
    override suspend fun open(
        context: Context,
        isGroup: Boolean,
        eventCallParams: EventCallParams
    ) {
        this.mediaState = eventCallParams.mediaState
        openConnection(
            context,
            eventCallParams.publishUrl,
            eventCallParams,
            isGroup
        )
    }

    /**
     * Other methods cast connection to PublishWebRTCConnectionInterface, which relies on it coming
     * from here.
     */
    override fun getConnection(webRTCService: WebRTCServiceInterface): PublishWebRTCConnectionInterface {
        return webRTCService.getPublishConnection()
    }

    /**
     * The base runs first, so that currentState has its new value before applyMediaState checks
     * it. The base's result is returned unchanged.
     */
    override fun onConnected(): State {
        val res = super.onConnected()

        applyMediaState(mediaState)

        return res
    }

    /**
     * If open has not set a state yet, the callback fails at once with IllegalStateException and
     * nothing is sent.
     */
    override fun onAudioStateChange(isAudioMuted: Boolean, resultCallback: (Result<*>) -> Unit) {
        if (::mediaState.isInitialized) {
            applyMediaState(
                calculateMediaStateOnAudioStateChange(
                    mediaState,
                    isAudioMuted
                ), resultCallback
            )
        } else {
            resultCallback.invoke(Result.Failure.Error(IllegalStateException("Media state is not initialized")))
        }
    }

    override fun onVideoStateChange(isVideoMuted: Boolean, resultCallback: (Result<*>) -> Unit) {
        if (::mediaState.isInitialized) {
            applyMediaState(
                calculateMediaStateOnVideoStateChange(
                    mediaState,
                    isVideoMuted
                ), resultCallback
            )
        } else {
            resultCallback.invoke(Result.Failure.Error(IllegalStateException("Media state is not initialized")))
        }
    }

    /**
     * Acts only while Connected. In any other state the switch request is dropped without notice.
     */
    override fun switchCamera() {
        if (currentState == State.Connected) {
            (connection as PublishWebRTCConnectionInterface).changeCaptureDevice()
        }
    }

    /**
     * Publishing starts at url with the two middle flags set to false. The current state is then
     * reported with no callback, so the server's answer is not checked here.
     */
    override fun startConnection(url: String, isGroupChat: Boolean) {
        (connection as PublishWebRTCConnectionInterface).start(url, false, false, isGroupChat)

        updateMediaStateOnServer(mediaState)
    }

    /**
     * The state this mute implies is reported to the server but not stored in mediaState. A later
     * toggle therefore starts from the earlier stored value. Nothing happens when there is no
     * connection.
     */
    override fun muteCameraDirect(isMuted: Boolean) {
        connection?.let {
            (it as PublishWebRTCConnectionInterface).muteCameraDirect(isMuted)
            updateMediaStateOnServer(calculateMediaStateOnVideoStateChange(mediaState, isMuted))
        }
    }

    override fun updateCameraFocus() {
        connection?.let {
            (it as PublishWebRTCConnectionInterface).updateCameraFocus()
        }
    }

    /**
     * The quality is stored before the connection check, so it is kept even when no connection
     * exists.
     */
    override fun setMediaQuality(quality: WebRTCMediaQuality) {
        webRTCMediaQuality = quality
        connection?.let { connection ->
            (connection as PublishWebRTCConnectionInterface).setMediaQuality(quality)
        }
    }

    /**
     * Works server first, tracks second. The muting below follows this.mediaState, which still
     * holds the old value when the server rejects the change. In that case the tracks return to
     * the last accepted state.
     */
    private fun applyMediaState(
        mediaState: MediaState,
        resultCallback: ((Result<*>) -> Unit)? = null
    ) {
        // Outside Opening, Connected and Reconnecting, nothing is sent and resultCallback is never
        // invoked.
        if (currentState !in listOf(State.Connected, State.Reconnecting, State.Opening)) {
            return
        }
        updateMediaStateOnServer(mediaState) {
            // The local state changes only once the server has accepted it
            if (it is Result.Success) {
                this.mediaState = mediaState
            }
            val pwrtcci = connection as PublishWebRTCConnectionInterface
            // Going by this mapping, the first muteByUser flag mutes audio and the second mutes
            // video. VIDEO keeps only video, so it becomes (true, false).
            when (this.mediaState) {
                MediaState.AUDIO_VIDEO -> pwrtcci.muteByUser(false, false)
                MediaState.VIDEO -> pwrtcci.muteByUser(true, false)
                MediaState.AUDIO -> pwrtcci.muteByUser(false, true)
                MediaState.NONE -> pwrtcci.muteByUser(true, true)
            }
            // After the tracks are set, the caller gets the raw server result, whether it
            // succeeded or failed.
            resultCallback?.invoke(it)
        }
    }

    /**
     * Maps the state by name with valueOf. Every MediaState name must also exist in the REST enum,
     * or valueOf throws IllegalArgumentException. The stream type is always SPEAKER.
     */
    private fun updateMediaStateOnServer(mediaState: MediaState, resultCallback: ((Result<*>) -> Unit)? = null) {
        backgroundIOExecutor.launchInBackground {
            val result = conferenceMediaApi.reportMediaStateChange(
                conferenceSessionId,
                MediaStreamStateRestDTO(
                    MediaStreamStateRestDTO.MediaState.valueOf(mediaState.name),
                    MediaStreamStateRestDTO.StreamType.SPEAKER
                )
            )
            // The request stays in the background, but the callback is switched to the main
            // dispatcher, where applyMediaState updates mediaState and the tracks.
            withContext(Dispatchers.Main) {
                resultCallback?.invoke(result)
            }
        }
    }
}
