/*
 * Contract for storing, listing, counting, checking and removing contact invitation notifications,
 * plus replacing the whole stored set in one call.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification

import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification

interface InvitationNotificationDbServiceInterface {
    fun addNotification(notification: ContactInvitationNotification)
    fun recreateNotifications(notifications: List<ContactInvitationNotification>)
    fun getAllNotifications(): List<ContactInvitationNotification>
    fun getNotificationsQuantity(): Int
    /**
     * The implementation looks notificationId up as the external id, just as removeNotification
     * does.
     */
    fun isNotificationExist(notificationId: String): Boolean
    fun removeNotification(externalId: String)
}
