/*
 * Handles a push event saying a chat room has been read up to a given time, and clears that room's
 * message notifications covered by the read. process first calls parse on the payload, then turns
 * the timestamp into a date and cancels the matching active notifications.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.lastReadAtProcessor

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

import com.google.firebase.messaging.RemoteMessage

import java.text.ParseException
import java.text.SimpleDateFormat

import javax.inject.Inject

import org.json.JSONObject

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessor

class LastReadAtProcessor @Inject constructor(
    val appContext: Context,
) : NotificationProcessor {

    @Throws(ParseException::class)
    override fun process(remoteMessage: RemoteMessage): Boolean {
        // Returns false when the payload is not a last-read event or cannot be parsed; parse has
        // already logged any error.
        val lastReadAt = parse(remoteMessage) ?: return false

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Timestamps may come with or without fractional seconds
        val format = if (lastReadAt.lastReadAt.contains("."))
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        else
            "yyyy-MM-dd'T'HH:mm:ssZ"
        // A timestamp that fits neither pattern throws ParseException out of process, unlike
        // payload errors, which parse catches and logs.
        val lastReadAtDate = SimpleDateFormat(format).parse(lastReadAt.lastReadAt)

        notificationManager
            .activeNotifications
            .filter {
                // A notification is cancelled only if it is in the room's group, has the message
                // category and was posted at or before the read time. For example, with a read
                // time of 1000 ms, a notification with when 1000 goes and one with when 1001
                // stays.
                it.notification.group == lastReadAt.chatRoomId
                        && it.notification.`when` <= lastReadAtDate.time
                        && it.notification.category == Notification.CATEGORY_MESSAGE
            }
            .forEach {
                notificationManager.cancel(it.id)
            }

        // Returns true even when no notification matched.
        return true
    }

    private fun parse(remoteMessage: RemoteMessage): LastReadAt? {
        try {
            val data = remoteMessage.data
            // The marker is searched for among the data values, not the keys, so any entry holding
            // that value qualifies.
            if (!data.values.contains("APNS_CHAT_ROOM_LAST_READ_AT")) {
                return null
            }

            val jsonString = data["event"]
            val json = JSONObject(jsonString)

            // getString throws if a field is missing, and the catch below turns that into null.
            val chatRoomId = json.getString("chatRoomId")
            val lastReadAt = json.getString("lastReadAt")

            return LastReadAt(
                chatRoomId = chatRoomId,
                lastReadAt = lastReadAt,
            )
        } catch (ex: Exception) {
            Logger.logException(ex)
            return null
        }
    }
}
