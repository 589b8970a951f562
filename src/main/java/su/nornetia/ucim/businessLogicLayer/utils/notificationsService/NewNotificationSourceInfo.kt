/*
 * Bundles a notification's content with the settings of the channel that is created before the
 * notification is posted.
 */
package su.nornetia.ucim.businessLogicLayer.utils.notificationsService

data class NewNotificationSourceInfo(
    val notification: NotificationSourceInfo,
    val channelId: String,
    val channelName: String,
    val channelImportance: Int,
    val isSilent: Boolean,
    val showBadge: Boolean,
    val createdAt: Long
)
