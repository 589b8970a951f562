/*
 * Publishes the device screen into an event conference as a screen-share stream, built on the
 * camera publishing flow of PublishConnectionManager. open first asks the server to start a
 * screen-share session and reports a VIDEO/SCREENSHARE media state. Only then does it run the
 * inherited open, apply a quality sized to the display and start orientation tracking. The stored
 * media projection intent is put on the RTC connection just before the inherited startConnection
 * runs. Closing stops orientation tracking, hands listener notification and the server-side stop
 * to backgroundExecutor, and then defers to the parent.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.screenShare

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import su.nornetia.restapi.api.ConferenceMediaApi
import su.nornetia.restapi.api.ScreenshareApi
import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.MediaStreamStateRestDTO
import su.nornetia.rtc.connection.RtcConnection
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.systemMediaInfo.SystemMediaInfoService
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.PublishWebRTCConnectionInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQuality
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQualityLevel
import su.nornetia.ucim.helpers.orientation.BackgroundChangeOrientationDetector
import su.nornetia.ucim.modelLayer.soap.mappers.map
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.State
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.EventCallParams
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish.PublishConnectionManager

@ActivityScope
class ScreenShareConnectionManager @Inject constructor(
    eventBusService: EventBusServiceInterface,
    webRTCService: WebRTCServiceInterface,
    userSessionParams: UserSessionParamsStorageReadInterface,
    instantMessagingService: InstantMessagingWebServiceInterface,
    private val conferenceMediaApi : ConferenceMediaApi,
    keyValueStorage: KeyValueStorageServiceInterface,
    private val screenshareApi: ScreenshareApi,
    private val userSession : UserSessionParamsStorageReadInterface,
    private val displayInfo : DisplayInfoServiceInterface,
    private val systemMediaInfoService : SystemMediaInfoService,
    appContext : Context,
) : PublishConnectionManager(
    eventBusService,
    webRTCService,
    userSessionParams,
    instantMessagingService,
    conferenceMediaApi,
    keyValueStorage
), ScreenShareConnectionManagerInterface {
    /**
     * Set by open and read by startConnection. open requires
     * conferenceCallParams.mediaProjectionIntent to be non-null, and the !! throws before any
     * server call if it is null.
     */
    private var mediaProjectionIntent: Intent? = null

    override suspend fun open(
        context: Context,
        isGroup: Boolean,
        conferenceCallParams: EventCallParams,
        resultCallback: (Result<*>) -> Unit,
    ){
        mediaProjectionIntent = conferenceCallParams.mediaProjectionIntent!!

        val screenSharingSessionDetails =
            screenshareApi.startWebScreenShareSession(conferenceCallParams.conferenceSessionId)

        // Any non-success result from starting the session goes straight to the caller. Nothing
        // else runs, so no media state is reported and the inherited open is skipped.
        if (screenSharingSessionDetails !is Result.Success) {
            resultCallback(screenSharingSessionDetails)
            return
        }

        conferenceMediaApi.reportMediaStateChange(
            conferenceCallParams.conferenceSessionId, MediaStreamStateRestDTO(
                MediaStreamStateRestDTO.MediaState.VIDEO, MediaStreamStateRestDTO.StreamType.SCREENSHARE
            )
        )

        // The inherited open runs only after the server session exists. The display-sized quality
        // and orientation tracking are applied after it returns.
        super.open(context, isGroup, conferenceCallParams)

        setMediaQuality(getShareScreenMediaQuality())
        orientationCallback.enable()

        // On success the caller receives the same result that startWebScreenShareSession returned.
        resultCallback(screenSharingSessionDetails)
    }

    override fun startConnection(url: String, isGroupChat: Boolean) {
        // Assigned before super.startConnection so the intent is already on the connection when
        // the parent starts it. If connection or its inner connection is null, the safe calls skip
        // the assignment.
        connection?.connection?.mediaProjectionIntent = mediaProjectionIntent

        super.startConnection(url, isGroupChat)
    }

    // Keeps the shared stream resolution in line with the display size when the orientation changes.
    private val orientationCallback = BackgroundChangeOrientationDetector(
        appContext,
        displayInfo,
        onChangeOrientation = {
            webRTCMediaQuality?.let { mediaQuality ->
                setMediaQuality(
                    mediaQuality.copy(
                        width = displayInfo.getSizeInPix().width,
                        height = displayInfo.getSizeInPix().height
                    )
                )
            }
        }
    )

    /**
     * An interrupted screen share closes this manager directly and bypasses the parent's failure
     * handling. Every other error takes the inherited path.
     */
    override fun onVideoConnectionFailed(error: RtcConnection.Error) {
        when (error) {
            RtcConnection.Error.SHARE_SCREEN_INTERRUPTED -> {
                close()
                return
            }

            else -> super.onVideoConnectionFailed(error)
        }
    }

    /**
     * The current quality's bandwidth is passed for both bandwidth arguments. If no quality has
     * been set yet, both are null.
     */
    override fun getConnection(webRTCService: WebRTCServiceInterface): PublishWebRTCConnectionInterface =
        webRTCService.getScreenShareConnection(
            webRTCMediaQuality?.bandwidth,
            webRTCMediaQuality?.bandwidth
        )

    override fun closeFinal(mustNotToEndCall: Boolean): State {
        // Disabled first, so later rotations no longer call setMediaQuality on a closing
        // connection.
        orientationCallback.disable()

        backgroundExecutor.launchFromUI(
            {
                sendEvent { it.onConnectionClosed(connectionType, mustNotToEndCall) }
            },
            {
                // The server-side screen-share session is stopped only when mustNotToEndCall is
                // false.
                if (mustNotToEndCall.not()) {
                    screenshareApi.stopScreenShareSession(conferenceSessionId)
                }
            }
        )

        return super.closeFinal(mustNotToEndCall)
    }

    /**
     * Session presets have their keys mapped to WebRTCMediaQualityLevel; if two keys map to the
     * same level, mapKeys keeps the last. When that map is empty, the system media info presets
     * are used instead. The first level present among NORMAL, FINE and FINEST is chosen, otherwise
     * the last key in sorted order. For example, a map holding only FINE and FINEST yields FINE.
     * Only fps and bandwidth come from the preset, while width and height always follow the
     * display.
     */
    private suspend fun getShareScreenMediaQuality(): WebRTCMediaQuality {
        val presets = userSession.shareScreenPresets.mapKeys { it.key.map() }.let {
            if (it.isNotEmpty())
                it.toSortedMap()
            else
                systemMediaInfoService.systemMediaInfo()?.shareScreenPresets?.toSortedMap()
        }

        // presets is null when system media info or its presets are null, and that case falls back
        // the same way as an empty map.
        if (presets.isNullOrEmpty())
            return calculateDefaultShareScreenQuality()

        val presetForShareScreen = presets[WebRTCMediaQualityLevel.NORMAL]
            ?: presets[WebRTCMediaQualityLevel.FINE]
            ?: presets[WebRTCMediaQualityLevel.FINEST]
            ?: presets[presets.lastKey()]
            ?: return calculateDefaultShareScreenQuality()

        val resolution = displayInfo.getSizeInPix()
        return WebRTCMediaQuality(
            resolution.width,
            resolution.height,
            presetForShareScreen.fps,
            presetForShareScreen.bandwidth !!
        )
    }

    /**
     * Used when no preset can be chosen: display-sized frames at 10 fps with bandwidth 0.
     */
    private fun calculateDefaultShareScreenQuality(): WebRTCMediaQuality {
        val resolution = displayInfo.getSizeInPix()
        return WebRTCMediaQuality(
            resolution.width,
            resolution.height,
            10,
            0
        )
    }
}
