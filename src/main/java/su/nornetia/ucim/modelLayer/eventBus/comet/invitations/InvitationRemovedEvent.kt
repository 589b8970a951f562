/*
 * Event naming, by id only, the invitation notification that was removed.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.invitations

class InvitationRemovedEvent(
    sender: Any,
    val notificationId: String
) : InvitationNotificationEventBase(sender)
