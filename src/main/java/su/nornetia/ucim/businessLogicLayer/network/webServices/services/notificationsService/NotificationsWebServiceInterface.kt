/*
 * Contract for reading the current user's contact-invitation notifications, either all of them or
 * one by its id.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService

import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification

interface NotificationsWebServiceInterface {
    fun getAllNotifications(): List<ContactInvitationNotification>
    fun getNotificationById(notificationId: String): ContactInvitationNotification?
}
