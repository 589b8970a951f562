/*
 * Builds notifications on API 26 and later by first registering a NotificationChannel from a
 * NewNotificationSourceInfo and then turning it into one or more Notification objects. Chat
 * notifications are grouped per chat room. processedGroups remembers each room's summary
 * notification id, and a new summary is added whenever none is recorded or the recorded one is no
 * longer active. Each public entry point fills in a fixed channel id, importance and sound choice,
 * then calls createNotifications. The sync and media-projection paths return the first
 * notification to the caller, while push notifications get a tap intent and auto-cancel and are
 * posted through the base class.
 */
package su.nornetia.ucim.businessLogicLayer.utils.notificationsService

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.PopupNotificationInfo
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface
import su.nornetia.ucim.helpers.hashing.IdUtil

@ApplicationScope
class NewStyleNotificationService @Inject constructor(
    appContext: Context,
    private val resourcesService: ResourcesServiceInterface,
    mediaPlayingService: MediaPlayingServiceInterface
) : NotificationsServiceBase(appContext, resourcesService, mediaPlayingService), NotificationsServiceInterface
{

    // Maps chat room id to the id of that room's group summary notification. Entries are
    // overwritten but never removed, so the map lives as long as this application-scoped service.
    private val processedGroups = mutableMapOf<String, Int>()

    // A fixed id per purpose means repeated calls reuse the same channel instead of creating new
    // ones.
    private val cometNotificationChannelId = "su.nornetia.ucim_COMET_NOTIFICATION_CHANNEL"
    private val pushesNotificationChannelId = "su.nornetia.ucim_PUSHES_NOTIFICATION_CHANNEL"
    private val mediaNotificationChannelId = "su.nornetia.ucim_MEDIA_NOTIFICATION_CHANNEL"


    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotifications(notificationInfo: NewNotificationSourceInfo): List<NotificationCreationInfo> {
        // A runtime guard behind the annotation: on older devices this throws instead of touching
        // channel APIs that don't exist there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw UnsupportedOperationException("Method requires API level 26")
        }
        val newChannel = NotificationChannel(
            notificationInfo.channelId,
            notificationInfo.channelName,
            notificationInfo.channelImportance
        )
        newChannel.enableLights(false)
        newChannel.enableVibration(false)

        // Non-silent channels play defaultSound as a notification sound, and silent channels have
        // their sound cleared explicitly.
        if (!notificationInfo.isSilent) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            newChannel.setSound(defaultSound, audioAttributes)
        } else {
            newChannel.setSound(null, null)
        }

        newChannel.setShowBadge(notificationInfo.showBadge)

        // Android does not replace the sound of an existing channel id, so the settings registered
        // first for each id stay in effect.
        manager.createNotificationChannel(newChannel)

        // Whether chatRoomId is null decides between a single ungrouped notification and a grouped
        // set.
        return createNotificationsList(notificationInfo.notification.chatRoomId, notificationInfo)
    }

    // Builds system notifications from string resources with no chat room, createdAt of 0 and
    // isChatMessage false, so they always produce a single ungrouped notification.
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationInfo(
        title: Int, text: Int,
        importance: Int, channelId: String,
        isSilent: Boolean, showBadge: Boolean,
        actions: List<NotificationAction> = listOf()
    ): NewNotificationSourceInfo {
        return createNotificationInfo(
            resourcesService.getString(title),
            resourcesService.getString(text),
            null, 0L, false,
            importance, channelId, isSilent, showBadge, actions
        )
    }
    // Builds the content through the base class overload, then adds the channel settings. The
    // channel name is always app_name, whatever the channel id.
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationInfo(
        title: String, text: String,
        chatRoomId: String?, createdAt: Long, isChatMessage: Boolean,
        importance: Int, channelId: String,
        isSilent: Boolean, showBadge: Boolean,
        actions: List<NotificationAction> = listOf()
    ): NewNotificationSourceInfo {
        val notificationInfo = createNotificationInfo(
            title, text, chatRoomId, createdAt, isChatMessage, actions
        )
        return NewNotificationSourceInfo(
            notificationInfo,
            channelId,
            resourcesService.getString(R.string.app_name),
            importance,
            isSilent,
            showBadge, createdAt
        )
    }

    // Returns one notification for a null room. Otherwise it returns a summary plus a child, or
    // only a child. Example: the first message for room "a" records a new id g and returns
    // [summary g, child]. A second message while g is still shown returns [child]. After the user
    // dismisses g, the next message records g' and returns both again.
    private fun createNotificationsList(
        chatRoomId: String?,
        notificationInfo: NewNotificationSourceInfo
    ): MutableList<NotificationCreationInfo> {
        val notificationsList = mutableListOf<NotificationCreationInfo>()
        if(chatRoomId == null) {
            val notification = createGeneralNotification(
                notificationInfo
            )
            notificationsList.add(
                NotificationCreationInfo(IdUtil.generateIntId(), notification)
            )
        } else {
            val groupId = processedGroups[chatRoomId]
            if(groupId != null) {
                // Checks that the recorded summary is still on screen. A summary the user
                // dismissed would otherwise leave children without a header.
                val existingNotification = manager.activeNotifications.find {
                    it.id == groupId
                }
                if(existingNotification != null) {
                    val notification = createGroupedNotification(
                        notificationInfo,
                        chatRoomId
                    )
                    notificationsList.add(
                        NotificationCreationInfo(IdUtil.generateIntId(), notification)
                    )
                } else {
                    // The old summary is gone, so a fresh id replaces the stale mapping.
                    val newGroupId = IdUtil.generateIntId()
                    processedGroups[chatRoomId] = newGroupId
                    val groupHeaderInfo = createGroupHeaderNotification(
                        notificationInfo,
                        chatRoomId
                    )
                    notificationsList.add(
                        NotificationCreationInfo(newGroupId, groupHeaderInfo)
                    )
                    val notification = createGroupedNotification(
                        notificationInfo,
                        chatRoomId
                    )
                    notificationsList.add(
                        NotificationCreationInfo(IdUtil.generateIntId(), notification)
                    )
                }
            } else {
                // This is the first message seen for this room, so a group and its summary start
                // here.
                val newGroupId = IdUtil.generateIntId()
                processedGroups[chatRoomId] = newGroupId
                val groupHeaderInfo = createGroupHeaderNotification(
                    notificationInfo,
                    chatRoomId
                )
                notificationsList.add(
                    NotificationCreationInfo(newGroupId, groupHeaderInfo)
                )
                val notification = createGroupedNotification(
                    notificationInfo,
                    chatRoomId
                )
                notificationsList.add(
                    NotificationCreationInfo(IdUtil.generateIntId(), notification)
                )
            }
        }
        return notificationsList
    }

    private fun createGeneralNotification(
        notificationInfo: NewNotificationSourceInfo
    ): Notification {
        val builder = NotificationCompat.Builder(appContext, notificationInfo.channelId).init(
            notificationInfo.notification
        ).setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(notificationInfo.notification.text)
        )
        return builder.build()
    }

    // The chat room id is the group key, so every child from one room stacks under that room's
    // summary.
    private fun createGroupedNotification(
        notificationInfo: NewNotificationSourceInfo,
        chatRoomId: String
    ): Notification {
        val builder = NotificationCompat.Builder(appContext, notificationInfo.channelId).init(
            notificationInfo.notification
        ).setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(notificationInfo.notification.text)
        ).setGroup(chatRoomId)
        return builder.build()
    }
    // The summary shows the same message text as the child that triggered it, and setGroupSummary
    // makes it the header of the room's group.
    private fun createGroupHeaderNotification(
        notificationInfo: NewNotificationSourceInfo,
        chatRoomId: String
    ): Notification {
        val builder = NotificationCompat.Builder(appContext, notificationInfo.channelId).init(
            notificationInfo.notification
        )
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(notificationInfo.notification.text)
            ).setGroup(chatRoomId).setGroupSummary(true)
        return builder.build()
    }

    // The sync notification is silent, low-importance and badge-free. It is returned with the
    // constant SYNC_NOTIFICATION_ID instead of its generated id, so repeated calls reuse a single
    // id.
    @RequiresApi(Build.VERSION_CODES.O)
    override fun createSyncServiceNotification(): Pair<Notification, Int> {
        val notificationsInfo = createNotificationInfo(
            R.string.app_name,
            R.string.sync_foreground_text,
            NotificationManager.IMPORTANCE_LOW,
            cometNotificationChannelId,
            true,
            false
        )
        val notifications = createNotifications(notificationsInfo)
        return Pair(notifications[0].notification, SYNC_NOTIFICATION_ID)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun createMediaProjectionNotification(): Pair<Notification, Int> {
        // The stop action broadcasts this action string, so a receiver registered for it has to
        // end the projection.
        val stopIntent = Intent("su.nornetia.ucim.action.STOP_MEDIA_PROJECTION")
        val stopActionPendingIntent = PendingIntent.getBroadcast(appContext, NotificationsServiceInterface.MEDIA_PROJECTION_REQUEST_CODE, stopIntent, 0)
        val notificationInfo = createNotificationInfo(
            R.string.push_screen_share_title,
            R.string.push_screen_share_text,
            NotificationManager.IMPORTANCE_HIGH,
            mediaNotificationChannelId,
            true,
            false,
            listOf(
                NotificationAction(
                    0, // Icon
                    R.string.stop_action,
                    stopActionPendingIntent
                )
            )
        )
        // With no chat room the list holds exactly one notification, and its generated id is the
        // one returned.
        val notification = createNotifications(notificationInfo)
        return Pair(notification[0].notification, notification[0].id)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun showPushNotification(
        notificationParams: PopupNotificationInfo,
        action: PendingIntent
    ) {
        // Push notifications use high importance, sound and a badge on their own channel.
        val notificationInfo = createNotificationInfo(
            notificationParams.title,
            notificationParams.text,
            notificationParams.chatRoomId,
            notificationParams.createdAt,
            notificationParams.isChatMessage,
            NotificationManager.IMPORTANCE_HIGH,
            pushesNotificationChannelId,
            false,
            true
        )
        val notifications = createNotifications(notificationInfo)
        // Every entry gets the intent and auto-cancel, including a group summary, so tapping any
        // of them opens the action and dismisses it.
        notifications.forEach {
            it.notification.contentIntent = action
            it.notification.flags = it.notification.flags or Notification.FLAG_AUTO_CANCEL
        }
        showNotifications(notifications)
    }
}
