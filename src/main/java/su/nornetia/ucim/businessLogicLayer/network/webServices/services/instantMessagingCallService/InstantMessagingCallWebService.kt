package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService

import android.content.Context

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.SoapServiceWithTokenBase
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomCall
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.soap.mappers.map
import su.nornetia.ucim.modelLayer.soap.mappers.mapWithSubscribeUrl
import su.nornetia.ucim.modelLayer.soap.mappers.mapWithoutSubscribeUrl
import su.nornetia.ucim.soap.lowLevel.SoapProxyInitInfo
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.InstantMessagingCallServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.JoinCall
import su.nornetia.ucim.soap.lowLevel.generated.instantMessagingCall.dto.LeaveCall

/**
 * Chat call SOAP calls. Every method runs its request inside doCall from the base class, which
 * passes the binding as the lambda parameter.
 */
class InstantMessagingCallWebService @Inject constructor(
    appContext: Context,
    soapSetup: SoapSetupInterface,
    resourceService: ResourcesServiceInterface,
    sessionParams: UserSessionParamsStorageReadInterface,
    networkStateMonitor: NetworkStateMonitorInterface,
    private val keyValueStorage: KeyValueStorageServiceInterface
) : SoapServiceWithTokenBase<InstantMessagingCallServiceSoapBinding>(
    appContext,
    soapSetup,
    resourceService,
    sessionParams,
    networkStateMonitor,
    "InstantMessagingCall"
), InstantMessagingCallWebServiceInterface {

    override fun createProxy(proxyInitInfo: SoapProxyInitInfo) = InstantMessagingCallServiceSoapBinding(
        proxyInitInfo,
        logger
    )

    /**
     * A p2p call takes the subscribe URL of the other participant (none yet when nobody else has
     * joined); a group call takes the user's own entry's URL: the call screen opens one subscribe
     * connection for the whole group, and the screen params require it.
     */
    override fun startCall(chatRoomId: String, mediaState: MediaState, isGroupCall: Boolean, isIncomingCall: Boolean): ChatRoomCall = doCall {
        val id = ChatRoomId()

        id.mId = chatRoomId

        val joinInfo = it.joinCall(JoinCall(id, mediaState.map())).mReturn
        if (isGroupCall) joinInfo.mapWithSubscribeUrl(joinInfo.mParticipants.find { it.mProfileId.mId == keyValueStorage.getProfileId() }?.mSubscribeUri)
        else joinInfo.mapWithoutSubscribeUrl(keyValueStorage.getProfileId()!!)
    }

    override fun endCall(chatRoomId: String) {
        doCall {
            val id = ChatRoomId()

            id.mId = chatRoomId

            it.leaveCall(LeaveCall(id))
        }
    }
}
