/*
 * Implements the notification contract through one builder path. Every public method turns its
 * input into a NotificationSourceInfo, passes it to createNotifications and uses the single entry
 * that comes back. Sync and media-projection notifications are built silent and returned to the
 * caller without being posted, each paired with an id. Push notifications get the default sound,
 * the caller's PendingIntent as content intent and auto-cancel, and are then posted through the
 * base class. Every build uses high priority and an expanded big-text style.
 */
package su.nornetia.ucim.businessLogicLayer.utils.notificationsService

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.PopupNotificationInfo
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface
import su.nornetia.ucim.helpers.hashing.IdUtil

@ApplicationScope
class OldStyleNotificationService @Inject constructor(
    appContext: Context,
    resourcesService: ResourcesServiceInterface,
    mediaPlayingService: MediaPlayingServiceInterface
):
    NotificationsServiceBase(appContext, resourcesService, mediaPlayingService),
    NotificationsServiceInterface {
    /**
     * Pairs the built notification with the constant sync id, so the id generated in
     * createNotifications is dropped here.
     */
    override fun createSyncServiceNotification(): Pair<Notification, Int> {
        return Pair(createNotifications(
            createNotificationInfo(
                R.string.app_name,
                R.string.sync_foreground_text
        ), true)[0].notification, SYNC_NOTIFICATION_ID)
    }

    override fun createMediaProjectionNotification(): Pair<Notification, Int> {
        // Broadcast carrying STOP_MEDIA_PROJECTION_ACTION under the fixed request code, with no
        // PendingIntent flags. Below, it becomes the only button, with icon 0.
        val stopIntent = PendingIntent.getBroadcast(
            appContext,
            NotificationsServiceInterface.MEDIA_PROJECTION_REQUEST_CODE,
            Intent(NotificationsServiceInterface.STOP_MEDIA_PROJECTION_ACTION),
                  0)

        val notification = createNotifications(
            createNotificationInfo(
                R.string.push_screen_share_title,
                R.string.push_screen_share_text,
                actions = listOf(
                    NotificationAction(
                        0,
                        R.string.stop_action,
                        stopIntent
                    )
                )
        ), true)[0]
        // Unlike the sync case, the randomly generated id goes back with the notification.
        return Pair(notification.notification, notification.id)
    }

    override fun showPushNotification(notificationParams: PopupNotificationInfo, action: PendingIntent) {
        val notifications = createNotifications(
            createNotificationInfo(
                title = notificationParams.title,
                text = notificationParams.text,
                chatRoomId = notificationParams.chatRoomId,
                createdAt = notificationParams.createdAt,
                isChatMessage = notificationParams.isChatMessage
        ), isSilent = false)

        // The tap target and auto-cancel are set on the already built Notification objects, before
        // they are posted. With FLAG_AUTO_CANCEL the notification is removed when tapped.
        for(info in notifications) {
            info.notification.contentIntent = action
            info.notification.flags =
                info.notification.flags or Notification.FLAG_AUTO_CANCEL
        }
        showNotifications(notifications)
    }

    /**
     * Always returns a one-element list, which is why callers index [0].
     */
    private fun createNotifications(
        notificationInfo: NotificationSourceInfo,
        isSilent: Boolean
    ): List<NotificationCreationInfo> {
        val builder = NotificationCompat.Builder(appContext)
            .init(notificationInfo)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // The isSilent flag only decides whether the default sound is set. High priority and the
        // big-text style apply either way.
        if(!isSilent) {
            builder.setSound(defaultSound)
        }
        val notification = builder
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(notificationInfo.text))
            .build()
            // Each call draws a fresh id from IdUtil.generateIntId, so repeated pushes become
            // separate notifications as long as the ids differ.
            return listOf(
                NotificationCreationInfo(
                    IdUtil.generateIntId(),
                    notification
                )
            )
    }
}
