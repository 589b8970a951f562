/*
 * Contract for building the sync and media-projection notifications, each returned with its id,
 * and for posting push notifications. The companion holds the broadcast action and request code
 * used by the stop button.
 */
package su.nornetia.ucim.businessLogicLayer.utils.notificationsService

import android.app.Notification
import android.app.PendingIntent
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.PopupNotificationInfo

interface NotificationsServiceInterface {
    fun createSyncServiceNotification(): Pair<Notification, Int>
    fun createMediaProjectionNotification(): Pair<Notification, Int>
    fun showPushNotification(notificationParams: PopupNotificationInfo, action: PendingIntent)

    companion object {
        const val STOP_MEDIA_PROJECTION_ACTION = "su.nornetia.ucim.action.STOP_MEDIA_PROJECTION"
        const val MEDIA_PROJECTION_REQUEST_CODE = 999
    }
}
