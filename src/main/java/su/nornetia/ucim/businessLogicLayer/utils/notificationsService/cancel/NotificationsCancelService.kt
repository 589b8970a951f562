/*
 * Clears all notifications the app has posted, through the system notification manager reached
 * from the given Context.
 */
package su.nornetia.ucim.businessLogicLayer.utils.notificationsService.cancel

import android.content.Context

import javax.inject.Inject

import su.nornetia.extensions.getNotificationSystemService

/**
 * Hides every notification the app shows.
 */
class NotificationsCancelService @Inject constructor(private val appContext: Context) : NotificationsCancelServiceInterface {
    override fun cleanAll() {
        getNotificationSystemService(appContext).cancelAll()
    }
}
