/*
 * Runs the outgoing side of a call: it opens the publish WebRTC connection, keeps the local media
 * state, maps that state onto the connection's mute flags and reports it to the server through
 * ChatCallApi. open stores the media state before the base openConnection runs, so that both
 * startConnection and onConnected can push it. Audio and video toggles recompute the state and
 * apply it again.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.publish

import android.content.Context

import java.util.UUID

import javax.inject.Inject

import su.nornetia.restapi.api.ChatCallApi
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.PublishWebRTCConnectionInterface
import su.nornetia.ucim.helpers.coroutines.managers.background.CoroutinesBackgroundManager
import su.nornetia.ucim.helpers.timers.TimerEventsListener
import su.nornetia.ucim.modelLayer.enums.CameraFacing
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.rest.mapToRestDto
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionManagerActionsBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.State

/**
 * Dagger's ActivityScope gives one instance per activity component.
 */
@ActivityScope
class PublishConnectionManager @Inject constructor(
    eventBusService: EventBusServiceInterface,
    webRTCService: WebRTCServiceInterface,
    userSessionParams: UserSessionParamsStorageReadInterface,
    instantMessagingService: InstantMessagingWebServiceInterface,
    private val chatCallApi: ChatCallApi,
    keyValueStorage: KeyValueStorageServiceInterface
) : ConnectionManagerActionsBase(ConnectionType.PUBLISH, eventBusService, webRTCService, userSessionParams, instantMessagingService, keyValueStorage), PublishConnectionManagerInterface, TimerEventsListener {

    /**
     * Each server media-state call is launched through this executor rather than run inline.
     */
    private val backgroundIOExecutor = CoroutinesBackgroundManager()

    override val cameraFacing: CameraFacing?
        get() {
            // Returns null unless the connection is Connected, so callers must handle a missing
            // facing while opening or reconnecting.
            return if (currentState == State.Connected) {
                (connection as PublishWebRTCConnectionInterface).cameraFacing
            } else null
        }

    override fun open(context: Context, isGroup: Boolean, mediaState: MediaState, callParams: ChatScreenCallParams) {
        // Must be set before openConnection, since startConnection reads mediaState.
        this.mediaState = mediaState
        openConnection(context, callParams.publishUrl, callParams, isGroup)
    }

    override fun getConnection(webRTCService: WebRTCServiceInterface): PublishWebRTCConnectionInterface {
        return webRTCService.getPublishConnection()
    }

    override fun onConnected(): State {
        // Base handling runs first, and its returned state is passed through unchanged after the
        // stored media state is applied.
        val state = super.onConnected()

        applyMediaState()

        return state
    }

    /**
     * Stays uninitialized until open is called, and the toggle handlers check isInitialized before
     * they recompute it.
     */
    private lateinit var mediaState: MediaState

    override fun onAudioStateChange(isAudioMuted: Boolean) {
        // Before open the toggle is not recorded, and applyMediaState still returns early unless
        // the connection is in an active state.
        if (this::mediaState.isInitialized) mediaState = calculateMediaStateOnAudioStateChange(mediaState, isAudioMuted)

        applyMediaState()
    }

    override fun onVideoStateChange(isVideoMuted: Boolean) {
        if (this::mediaState.isInitialized) mediaState = calculateMediaStateOnVideoStateChange(mediaState, isVideoMuted)

        applyMediaState()
    }

    override fun switchCamera() {
        if (currentState == State.Connected) (connection as PublishWebRTCConnectionInterface).changeCaptureDevice()
    }

    /**
     * After starting with the two fixed false arguments, the current mediaState is sent to the
     * server.
     */
    override fun startConnection(url: String, isGroupChat: Boolean) {
        (connection as PublishWebRTCConnectionInterface).start(url,false, false, isGroupChat)
        updateMediaStateOnServer(chatRoomId, mediaState)
    }

    override fun muteCameraDirect(isMuted: Boolean) {
        // Only checks that a connection exists, not that it is Connected, unlike switchCamera.
        if (connection != null) {
            (connection as PublishWebRTCConnectionInterface).muteCameraDirect(isMuted)
            // The recomputed state is sent to the server only. The stored mediaState is not
            // updated, so a later applyMediaState sends the stored value again.
            val state = calculateMediaStateOnVideoStateChange(mediaState, isMuted)
            backgroundIOExecutor.launchInBackground {
                chatCallApi.setCallMediaState(UUID.fromString(chatRoomId), state.mapToRestDto())
            }
        }
    }

    override fun updateCameraFocus() {
        if (connection != null) (connection as PublishWebRTCConnectionInterface).updateCameraFocus()
    }

    private fun applyMediaState() {
        // Outside Connected, Reconnecting and Opening, nothing is applied and the server is not
        // updated.
        if (currentState !in listOf(State.Connected, State.Reconnecting, State.Opening)) return

        val publishConnection = connection as PublishWebRTCConnectionInterface

        // The first muteByUser flag is true when audio is absent from the state, and the second
        // when video is absent. For example, VIDEO gives (true, false) and NONE gives (true,
        // true).
        when (mediaState) {
            MediaState.AUDIO_VIDEO -> publishConnection.muteByUser(false, false)
            MediaState.VIDEO -> publishConnection.muteByUser(true, false)
            MediaState.AUDIO -> publishConnection.muteByUser(false, true)
            MediaState.NONE -> publishConnection.muteByUser(true, true)
            else -> {}
        }

        // Other enum values leave the connection as it is but are still reported here.
        updateMediaStateOnServer(chatRoomId, mediaState)
    }

    private fun updateMediaStateOnServer(chatRoomId: String, mediaState: MediaState) {
        // chatRoomId must be a UUID string, because UUID.fromString throws
        // IllegalArgumentException otherwise, inside the background job.
        backgroundIOExecutor.launchInBackground {
            chatCallApi.setCallMediaState(UUID.fromString(chatRoomId), mediaState.mapToRestDto())
        }
    }

}
