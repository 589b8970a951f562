/*
 * Shared base for notification services. A subclass builds a NotificationSourceInfo through one of
 * the createNotificationInfo overloads, feeds it to a NotificationCompat.Builder through the init
 * extension, and posts the results with showNotifications. The resource-id overload resolves its
 * strings through the resources service and forwards to the full overload. The full overload
 * always attaches the status-bar small icon and the launcher bitmap. The init extension copies
 * each field and turns every NotificationAction into a button.
 */
package su.nornetia.ucim.businessLogicLayer.utils.notificationsService

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface

abstract class NotificationsServiceBase(
    protected val appContext: Context,
    private val resourcesService: ResourcesServiceInterface,
    private val mediaPlayingService: MediaPlayingServiceInterface
) {
    /**
     * Constant id that subclasses hand back with the sync notification.
     */
    protected val SYNC_NOTIFICATION_ID = 127353401

    /**
     * Fetched from the context again on every access. The cast assumes the returned service is a
     * NotificationManager.
     */
    protected val manager get() = appContext.getSystemService(
        Context.NOTIFICATION_SERVICE) as NotificationManager

    protected fun NotificationCompat.Builder.init(notificationInfo: NotificationSourceInfo): NotificationCompat.Builder {
        val builder = this
            .setSmallIcon(notificationInfo.smallIconResId)
            .setLargeIcon(notificationInfo.largeIcon)
            .setContentTitle(notificationInfo.title)
            .setContentText(notificationInfo.text)
            .setWhen(notificationInfo.createdAt)
            .setCategory(if (notificationInfo.isChatMessage) Notification.CATEGORY_MESSAGE else null)

        // Each action becomes a button, and its title resource is resolved to text here, at build
        // time.
        for(action in notificationInfo.actions) {
            builder.addAction(
                action.iconRes,
                resourcesService.getString(action.titleRes),
                action.intent
            )
        }
        return builder
    }

    protected fun showNotifications(notifications: List<NotificationCreationInfo>) {
        for(info in notifications) {
            // Posting under an id that is already shown replaces that notification instead of
            // adding a new one.
            manager.notify(info.id, info.notification)
        }
    }

    protected fun createNotificationInfo(
        title: String,
        text: String,
        chatRoomId: String?,
        createdAt: Long,
        isChatMessage: Boolean,
        actions: List<NotificationAction> = emptyList()
    ): NotificationSourceInfo {
        return NotificationSourceInfo(
            title,
            text,
            chatRoomId,
            createdAt,
            isChatMessage,
            R.drawable.ic_statusbar,
            largeAppIcon,
            actions
        )
    }

    /**
     * Meant for fixed texts: there is no chat room, it is not a message, and createdAt is 0L,
     * which init passes on to setWhen.
     */
    protected fun createNotificationInfo(
        @StringRes titleResId: Int,
        @StringRes textResId: Int,
        actions: List<NotificationAction> = emptyList()
    ): NotificationSourceInfo {
        return createNotificationInfo(
            title = resourcesService.getString(titleResId),
            text = resourcesService.getString(textResId),
            chatRoomId = null,
            createdAt = 0L,
            isChatMessage = false,
            actions = actions
        )
    }

    protected val defaultSound get() = mediaPlayingService.getDefaultNotificationSound()
    /**
     * Decoded from resources on every read, so each created info gets a freshly decoded bitmap.
     */
    private val largeAppIcon: Bitmap get() = BitmapFactory.decodeResource(appContext.resources, R.mipmap.ic_launcher)
}
