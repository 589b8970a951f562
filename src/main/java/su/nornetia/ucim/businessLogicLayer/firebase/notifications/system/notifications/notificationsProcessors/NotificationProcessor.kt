/*
 * Common contract for handlers of one kind of push message; process returns whether the message
 * was handled.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors

import com.google.firebase.messaging.RemoteMessage

import java.text.ParseException

import org.json.JSONException

interface NotificationProcessor {

    @Throws(ParseException::class, JSONException::class)
    fun process(remoteMessage: RemoteMessage): Boolean
}
