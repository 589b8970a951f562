package su.nornetia.ucim.modelLayer.eventBus.invitations

import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification

/*
    The event fires on loading invitations list
 */
class InvitationsUpdatedEvent(sender: Any, val invitations: List<ContactInvitationNotification>): InvitationEventBase(sender)
