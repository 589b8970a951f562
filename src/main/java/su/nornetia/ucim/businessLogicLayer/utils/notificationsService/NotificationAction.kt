/*
 * Describes a notification action button by its icon and title resources, plus the PendingIntent
 * it triggers, which may be null.
 */
package su.nornetia.ucim.businessLogicLayer.utils.notificationsService

import android.app.PendingIntent

data class NotificationAction(
    val iconRes: Int,
    val titleRes: Int,
    val intent: PendingIntent?
)
