/*
 * Handles an additional subscribe connection by reusing SubscribeConnectionManager and passing all
 * nine injected services straight to its constructor. It changes only three hooks. The WebRTC
 * connection comes from the service's additional subscribe connection, reconnection plays no
 * ringtone, and closeFinal always passes true up to the base. Everything else, such as opening,
 * state changes and reconnection, runs in the inherited code against whatever connection
 * getConnection returns. With ActivityScope, the activity's component keeps one instance.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.additional

import javax.inject.Inject

import su.nornetia.restapi.api.ConferenceMediaApi
import su.nornetia.restapi.api.ConferenceSessionApi
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.SubscribeWebRTCConnectionInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.State
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.subscribe.SubscribeConnectionManager

@ActivityScope
class AdditionalSubscribeConnectionManagerImpl @Inject constructor(
    eventBusService: EventBusServiceInterface,
    webRTCService: WebRTCServiceInterface,
    conferenceSessionApi: ConferenceSessionApi,
    conferenceMediaApi: ConferenceMediaApi,
    instantMessagingService: InstantMessagingWebServiceInterface,
    userSessionParams: UserSessionParamsStorageReadInterface,
    keyValueStorageService: KeyValueStorageServiceInterface,
    mediaPlayingService: MediaPlayingServiceInterface,
    audioSourceService: AudioSourceServiceInterface
) : SubscribeConnectionManager(
    eventBusService,
    webRTCService,
    conferenceSessionApi,
    conferenceMediaApi,
    instantMessagingService,
    userSessionParams,
    keyValueStorageService,
    mediaPlayingService,
    audioSourceService
),
    AdditionalSubscribeConnectionManager {

    /**
     * The body is left empty, so the base's reconnection flow can call this hook and nothing is
     * heard.
     */
    override fun playReconnectionRingtone() {
        // Don't play for additional subscriptions
    }

    /**
     * This supplies the object that the inherited subscribe logic drives and closes, so every base
     * operation here acts on the additional subscribe connection.
     */
    override fun getConnection(webRTCService: WebRTCServiceInterface): SubscribeWebRTCConnectionInterface {
        return webRTCService.getAdditionalSubscribeConnection()
    }

    /**
     * The caller's mustNotToEndCall is ignored. Whether it is false or true, the base closeFinal
     * always receives true.
     */
    override fun closeFinal(mustNotToEndCall: Boolean): State {
        return super.closeFinal(true)
    }
}
