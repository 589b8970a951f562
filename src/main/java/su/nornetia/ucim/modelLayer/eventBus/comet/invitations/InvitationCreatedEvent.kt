/*
 * Event carrying a newly created contact invitation notification; sender is only forwarded to the
 * base class.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.invitations

import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification

class InvitationCreatedEvent(
    sender: Any,
    val notification: ContactInvitationNotification
) : InvitationNotificationEventBase(sender)
