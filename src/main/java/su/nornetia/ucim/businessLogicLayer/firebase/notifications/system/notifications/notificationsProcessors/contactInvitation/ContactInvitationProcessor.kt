/*
 * Handles push messages that announce a contact invitation. process first checks that some data
 * value equals "APNS_CONTACT_INVITATION". Only while the UI is not running or is sleeping, it
 * builds a popup from string resources and a pending intent from the screens router, and hands
 * both to the notifications service. A matching message is reported as handled even when no popup
 * is shown. A message that does not match, or whose data cannot be read, returns false.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.contactInvitation

import android.app.PendingIntent
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessor
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.PopupNotificationInfo
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface

/**
 * The invitation from another contact
 */
class ContactInvitationProcessor @Inject constructor(
    private val systemStateMonitoring: SystemStateMonitoringServiceInterface,
    private val notificationsService : NotificationsServiceInterface,
    private val resourcesService : ResourcesServiceInterface,
    private val screensRouterPending : ScreensRouterPendingInterface
) : NotificationProcessor {

    override fun process(remoteMessage: RemoteMessage): Boolean {
        if (!canParse(remoteMessage)){
            return false
        }
        // The foreground case shows nothing: with the UI running and awake, a match still returns
        // true, so the popup appears only for a stopped or sleeping UI.
        if (!systemStateMonitoring.isUIRunning() || systemStateMonitoring.isUISleeping()) {
            showPopupNotification()
        }
        return true
    }

    private fun canParse(remoteMessage: RemoteMessage): Boolean {
        return try {
            // Only values are scanned, under any key, so the marker may sit in any data field. An
            // exception while reading the data is logged and counts as no match.
            remoteMessage.data.values.any {it == "APNS_CONTACT_INVITATION"}
        } catch (e: Exception){
            Logger.logException(e)
            false
        }
    }

    private fun showPopupNotification(){
        val notificationParams = getPopupNotificationParams()
        val notificationAction = getPopupNotificationAction()
        notificationsService.showPushNotification(notificationParams, notificationAction)
    }

    private fun getPopupNotificationParams(): PopupNotificationInfo {
        val title = resourcesService.getString(R.string.app_name)
        val body = resourcesService.getString(R.string.popup_contact_invitation_title)
        // The title is the app name and the body is the invitation text. The remaining arguments
        // are passed as fixed values.
        return PopupNotificationInfo(title, body, null, 0L, false)
    }

    private fun getPopupNotificationAction(): PendingIntent {
        return screensRouterPending.processContactInvitation()
    }
}
