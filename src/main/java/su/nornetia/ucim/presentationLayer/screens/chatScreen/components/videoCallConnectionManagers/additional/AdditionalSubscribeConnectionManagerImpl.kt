/*
 * Subscribes to an additional media stream by reusing the SubscribeConnectionManager lifecycle
 * with two swaps: the additional WebRTC connection and the presentation URL. open resets inherited
 * state and copies the participant media states, then hands off to the base openConnection.
 * Closing always passes true to the base, and video mute events are suppressed.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.additional

import android.content.Context

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.SubscribeWebRTCConnectionInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.State
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe.SubscribeConnectionManager

/**
 * All eight dependencies go straight to the base class, and this class holds no fields of its own.
 */
class AdditionalSubscribeConnectionManagerImpl(
    eventBusService: EventBusServiceInterface,
    webRTCService: WebRTCServiceInterface,
    instantMessagingCallService: InstantMessagingCallWebServiceInterface,
    instantMessagingService: InstantMessagingWebServiceInterface,
    userSessionParams: UserSessionParamsStorageReadInterface,
    keyValueStorageService: KeyValueStorageServiceInterface,
    mediaPlayingService: MediaPlayingServiceInterface,
    audioSourceService: AudioSourceServiceInterface
) : SubscribeConnectionManager(
    eventBusService,
    webRTCService,
    instantMessagingCallService,
    instantMessagingService,
    userSessionParams,
    keyValueStorageService,
    mediaPlayingService,
    audioSourceService
), AdditionalSubscribeConnectionManager {

    /**
     * The base calls this to obtain its connection, so the base drives the additional subscribe
     * connection instead of the default one.
     */
    override fun getConnection(webRTCService: WebRTCServiceInterface): SubscribeWebRTCConnectionInterface {
        return webRTCService.getAdditionalSubscribeConnection()
    }

    /**
     * The incoming flag is ignored, and every close forwards true as mustNotToEndCall to the base.
     */
    override fun closeFinal(@Suppress("UNUSED_PARAMETER") mustNotToEndCall: Boolean): State {
        return super.closeFinal(true)
    }

    override fun trySendVideoMuteEvent() {
        // NOP
        // Дополнительный медиа-канал не отправляет никаких событий Mute/Unmute
    }

    override fun open(context: Context, isGroup: Boolean, callParams: ChatScreenCallParams) {
        // Clears the inherited videoMustBeMuted value so nothing from a previous open carries
        // over.
        videoMustBeMuted = null

        // toMutableList builds a fresh list, so later edits made by the manager leave callParams
        // untouched.
        mediaStateByParticipant = callParams.mediaStateByParticipant.toMutableList()

        // Precondition: callParams.presentationUrl must be set, because the !! throws
        // NullPointerException when it is null, before any connection opens.
        openConnection(context, callParams.presentationUrl!!, callParams, isGroup)
    }
}
