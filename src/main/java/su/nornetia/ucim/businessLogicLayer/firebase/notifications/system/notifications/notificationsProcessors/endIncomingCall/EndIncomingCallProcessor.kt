/*
 * Turns push messages saying a call ended or was answered elsewhere into a call-state change.
 * parse checks for the marker values, reads the JSON under the "event" key and builds an
 * EndIncomingCall. process then may post an INACTIVE CallStateChangeEvent on the event bus. A null
 * from parse makes process return false, while any parsed message returns true whether or not an
 * event was sent.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.endIncomingCall

import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import org.json.JSONObject
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceSendInterface
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallInfoInterface
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessor
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.modelLayer.enums.CallState
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallStateChangeEvent

/**
 * The call was ended or answered from another session
 */
class EndIncomingCallProcessor @Inject constructor(
    private val eventBus : EventBusServiceSendInterface,
    private val callDetectionService: CallDetectionServiceCallInfoInterface,
    private val userSessionParamsStorage: UserSessionParamsStorageReadInterface
    ) : NotificationProcessor {

    override fun process(remoteMessage: RemoteMessage): Boolean {
        val call = parse(remoteMessage) ?: return false
        // The event goes out only while a call is in progress and the accepted call differs from
        // the one in the message. For example, with call "A" accepted, a push for "B" marks B
        // inactive, while a push for "A" sends nothing and leaves the ongoing call alone.
        if (callDetectionService.isCallInProgress() && callDetectionService.lastAcceptedCallId != call.callId){
            eventBus.send(CallStateChangeEvent(this, call.callId, CallState.INACTIVE, call.chatRoomId, null))
        }
        return true
    }

    private fun parse(remoteMessage: RemoteMessage): EndIncomingCall? {
        return try {
            val data = remoteMessage.data
            val needDelete = data.values.any  { it == "APNS_CHAT_ROOM_CALL_ENDED" || it == "APNS_CHAT_ROOM_CALL_ANSWERED" }
            if (!needDelete){
                return null
            }
            val jsonString = data["event"]
            // Malformed JSON throws here, and a missing chatRoomId or callId throws from getString
            // below. The catch logs either failure and yields null.
            val eventData = JSONObject(jsonString)
            val joinToken = eventData.optString("joinToken")
            // optString does not throw when joinToken is absent. A message carrying the stored
            // session token is dropped with null, so process returns false for it.
            if (joinToken == userSessionParamsStorage.token){
                return null
            }
            val chatRoomId = eventData.getString("chatRoomId")
            val callId = eventData.getString("callId")
            EndIncomingCall(chatRoomId = chatRoomId, callId = callId, joinToken = joinToken)
        } catch (e: Exception){
            Logger.logException(e)
            null
        }
    }
}
