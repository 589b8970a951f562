/*
 * Pairs a built Notification with the id it is posted or returned under.
 */
package su.nornetia.ucim.businessLogicLayer.utils.notificationsService

import android.app.Notification

data class NotificationCreationInfo(val id: Int, val notification: Notification)
