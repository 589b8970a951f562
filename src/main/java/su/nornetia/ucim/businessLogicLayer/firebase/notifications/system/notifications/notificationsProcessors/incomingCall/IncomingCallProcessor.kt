/*
 * Turns a Firebase data message marked as a chat room call into an IncomingCall and decides how to
 * present it. process parses first and returns false if parsing fails. Otherwise it calls
 * showNotification only when the app UI is not running, or when it is sleeping while the user
 * session is disconnected. showNotification compares the server call time with the current time in
 * whole seconds. A recent call opens the full-screen incoming call screen unless the phone already
 * has a call in progress; every other case becomes a popup whose tap action routes to the chat
 * room.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.incomingCall

import android.app.PendingIntent

import com.google.firebase.messaging.RemoteMessage

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlin.math.abs

import org.json.JSONObject

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallInfoInterface
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessor
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.PopupNotificationInfo
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface
import su.nornetia.ucim.modelLayer.GlobalConstants
import su.nornetia.ucim.modelLayer.entities.IncomingCallInfo
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.modelLayer.types.toServerBasedOnServer
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface

class IncomingCallProcessor @Inject constructor(
   private val systemStateMonitoring: SystemStateMonitoringServiceInterface,
   private val userSession: UserSessionManagingInterface,
   private val notificationsService: NotificationsServiceInterface,
   private val resourcesService: ResourcesServiceInterface,
   private val screenRouter: ScreensRouterInterface,
   private val callDetection: CallDetectionServiceCallInfoInterface,
   private val screensRouterPending: ScreensRouterPendingInterface
): NotificationProcessor {
    /**
     * Returns false only when parse yields null; a recognised call returns true even when the UI
     * is awake and nothing is shown.
     */
    override fun process(remoteMessage: RemoteMessage): Boolean {
        val incomingCall = parse(remoteMessage) ?: return false

        if (!systemStateMonitoring.isUIRunning()) {
            // интерфейс приложения не запущен
            showNotification(incomingCall)
        } else {
            // With the UI running, a notification is shown only while the UI sleeps and the
            // session is disconnected; a sleeping UI with a live connection shows nothing here.
            if (systemStateMonitoring.isUISleeping() && !userSession.isConnected()) {
                // экран приложения находится в "спящем" режиме
                showNotification(incomingCall)
            }
        }

        return true
    }

    private fun parse(remoteMessage: RemoteMessage): IncomingCall? {
        return try {
            val data = remoteMessage.data
            // The call marker is matched against every value in the data map, not looked up under
            // a particular key.
            val isCallType = data.values.any { it == "APNS_CHAT_ROOM_CALL" }
            if (!isCallType) {
                return null
            }

            val notification = data.get("notification") ?: return null
            val notificationJSON = JSONObject(notification)
            // A missing required key or a wrong value type makes the getString and getBoolean
            // calls below throw JSONException, which the catch turns into null.
            val event = JSONObject(data.get("event"))
            val chatRoomId = event.getString("chatRoomId")
            val title = notificationJSON.getString("title")
            // avatarId is the only optional field and stays null when the key is absent.
            val avatarId = if (event.has("avatarId")) event.getString("avatarId") else null
            val isGroup = event.getBoolean("isGroupChat")
            val callId = event.getString("callId")
            val callerId = event.getString("callerId")
            // An unknown state name makes valueOf throw IllegalArgumentException, which also ends
            // in null.
            val initialMediaState = MediaState.valueOf(event.getString("initialMediaState"))
            val createdAtString  = event.getString("createdAt")
            // A createdAt containing '.' has fractional seconds and needs the .SSS pattern;
            // otherwise the shorter pattern is used, and a string that neither pattern parses
            // throws into the catch.
            val format = if (createdAtString.contains(".")) {
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            } else {
                "yyyy-MM-dd'T'HH:mm:ssZ"
            }
            val formatter = SimpleDateFormat(format)
            val date = formatter.parse(createdAtString)
            val createdAt = date.toServerBasedOnServer()

            IncomingCall(
                chatRoomId = chatRoomId,
                title = title,
                avatarId = avatarId,
                isGroup = isGroup,
                callId = callId,
                callerId = callerId,
                mediaState = initialMediaState,
                callTime = createdAt
            )
        } catch (exp: Exception) {
            Logger.logException(exp)
            null
        }
    }

    private fun showNotification(call: IncomingCall) {
        // Both times are cut to whole seconds so they can be compared with the second-based
        // thresholds in isCallInProgressEstimation.
        val localCallTimeEstimation = SafeDate.createServerBasedOnLocal(Date()).toDate().time / 1000
        val serverCallTimeEstimation = call.callTime.toDate().time / 1000

        if (isCallInProgressEstimation(localCallTimeEstimation, serverCallTimeEstimation)) {
            // определяем: показать нотификацию или полноэкранный входящий
            if (callDetection.isCallInProgress()) {
                // Телефония занята, показываем нотификацию
                showPopupNotification(call)
            } else {
                // Телефон свободен, показываем полноэкранную нотификацию
                showIncomingCallScreen(call)
            }
        } else {
            // Звонок был в прошлом, просто показываем нотификацию
            showPopupNotification(call)
        }
    }

    private fun showPopupNotification(call: IncomingCall) {
        notificationsService.showPushNotification(
            notificationParams = getPopupNotificationParams(call),
            action = getPopupNotificationAction(call)
        )
    }

    /**
     * createdAt is the server call time in milliseconds, and the text is the fixed incoming call
     * string rather than any message content.
     */
    private fun getPopupNotificationParams(call: IncomingCall): PopupNotificationInfo {
        return PopupNotificationInfo(
            title = call.title,
            text = resourcesService.getString(R.string.push_incoming_call),
            chatRoomId = call.chatRoomId,
            createdAt = call.callTime.toDate().time,
            isChatMessage = false
        )
    }

    private fun getPopupNotificationAction(call: IncomingCall): PendingIntent  {
        return screensRouterPending.processIncomingCall(call.chatRoomId)
    }

    private fun showIncomingCallScreen(call: IncomingCall) {
        val incomingCallInfo = IncomingCallInfo(
            chatRoomId = call.chatRoomId,
            callId = call.callId,
            callerId = call.callerId,
            mediaState = call.mediaState,
            title = call.title,
            avatarId = call.avatarId,
            isGroup = call.isGroup
        )
        // callDetection and the router receive the same IncomingCallInfo, and callDetection is
        // told before the screen is opened.
        callDetection.onStartingIncomingCallScreen(incomingCallInfo)
        screenRouter.openIncomingCallWithLogin(incomingCallInfo)
    }

    /**
     * Worked example with a server time of 1000: a client time of 1010 or 990 gives a gap of 10,
     * which is under 15, so the result is true. A client time of 1100 is 100 seconds late and is
     * true only if 100 is below CALL_DURATION_WITHOUT_ANSWER, which is compared here in seconds. A
     * client time of 900 is 100 seconds before the server time, so the result is false and a popup
     * is shown.
     */
    private fun isCallInProgressEstimation(clientCallTime: Long, serverCallTime: Long): Boolean {
        // время в секундах: звонок считается текущим, если расхождение небольшое
        if (abs(serverCallTime - clientCallTime) < 15) {
            return true
        }
        if (clientCallTime > serverCallTime && (clientCallTime - serverCallTime) < GlobalConstants.CALL_DURATION_WITHOUT_ANSWER) {
            return true
        }
        return false
    }
}
