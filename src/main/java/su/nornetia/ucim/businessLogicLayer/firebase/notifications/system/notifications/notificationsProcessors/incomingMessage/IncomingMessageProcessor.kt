/*
 * Turns a Firebase data message marked as a chat room message into an IncomingMessage and shows it
 * as a popup notification when appropriate. process parses the message, drops messages written by
 * the stored profile, and stays silent while the UI is running and awake. Otherwise it asks
 * MessageCheckingService whether a notification is allowed. The notification timestamp is parsed
 * from the raw createdAt string only when the popup is built, and tapping the popup opens the chat
 * room through a pending intent.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.incomingMessage

import android.app.PendingIntent

import com.google.firebase.messaging.RemoteMessage

import java.text.ParseException
import java.text.SimpleDateFormat

import javax.inject.Inject

import org.json.JSONObject

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessor
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.PopupNotificationInfo
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingService
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface

class IncomingMessageProcessor @Inject constructor(
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val systemStateMonitoring: SystemStateMonitoringServiceInterface,
    private val notificationsService: NotificationsServiceInterface,
    private val screensRouterPending: ScreensRouterPendingInterface,
    private val messageCheckingService: MessageCheckingService
) : NotificationProcessor {
    /**
     * Returns false when parsing fails, when no profile ID is stored, or when the author is the
     * current profile; every other case returns true, whether or not a notification was shown.
     */
    override fun process(remoteMessage: RemoteMessage): Boolean {
        val incomingMessage = parse(remoteMessage) ?: return false

        if (!canProcess(incomingMessage)) {
            return false
        }

        // A running, awake UI means the user is looking at the app, so the message counts as
        // handled without a popup.
        if (systemStateMonitoring.isUIRunning() && !systemStateMonitoring.isUISleeping()) {
            // приложение НЕ спит, в этом режиме работы мы не показываем нотификацию
            return true
        }

        // messageId and chatRoomId decide whether this popup is allowed; a refusal still returns
        // true.
        if (messageCheckingService.isNotificationAllowed(incomingMessage.messageId, incomingMessage.chatRoomId)) {
            showPopupNotification(incomingMessage)
        }
        return true
    }

    private fun parse(remoteMessage: RemoteMessage): IncomingMessage? {
        return try {
            val data = remoteMessage.data
            // The message marker is matched against every value in the data map, not looked up
            // under a particular key.
            val isMessageType = data.values.any { it == "APNS_CHAT_ROOM_MESSAGE" }
            if (!isMessageType) {
                return null
            }

            val notification = data.get("notification") ?: return null
            val notificationJSON = JSONObject(notification)
            // The presence of a hidden key drops the message whatever its value, so process
            // returns false.
            if (notificationJSON.has("hidden")) {
                return null
            }
            // A missing key makes getString throw JSONException, which is caught below and turned
            // into null.
            val event = JSONObject(data.get("event"))
            val chatRoomId = event.getString("chatRoomId")
            val messageId = event.getString("messageId")
            val authorId = event.getString("authorId")
            val createdAt  = event.getString("createdAt")
            val title = notificationJSON.getString("title")
            val text = notificationJSON.getString("body")

            IncomingMessage(
                chatRoomId = chatRoomId,
                messageId = messageId,
                authorId = authorId,
                createdAt = createdAt,
                title = title,
                text = text
            )
        } catch (exp: Exception) {
            Logger.logException(exp)
            null
        }
    }

    private fun canProcess(message: IncomingMessage): Boolean {
        // Проверяем авторство с сохраненным значением - если автор тот же самый, что и клиента,
        // то не показываем нотификацию
        val client = keyValueStorageService.getProfileId() ?: return false
        return client != message.authorId
    }

    private fun showPopupNotification(message: IncomingMessage) {
        notificationsService.showPushNotification(
            notificationParams = getPopupNotificationParams(message),
            action = getPopupNotificationAction(message)
        )
    }

    private fun getPopupNotificationParams(message: IncomingMessage): PopupNotificationInfo {
        return PopupNotificationInfo(
            title = message.title,
            text = message.text,
            chatRoomId = message.chatRoomId,
            createdAt = try {
                SimpleDateFormat(if (message.createdAt.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ")
                    .parse(message.createdAt)
                    .time
            } catch (exp: ParseException) {
                Logger.logException(exp)
                System.currentTimeMillis()
            },
            isChatMessage = true
        )
    }

    private fun getPopupNotificationAction(message: IncomingMessage): PendingIntent  {
        return screensRouterPending.processIncomingMessage(message.chatRoomId)
    }
}
