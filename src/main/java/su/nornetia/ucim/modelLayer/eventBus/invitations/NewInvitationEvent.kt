package su.nornetia.ucim.modelLayer.eventBus.invitations

import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification

/*
    The event fires on adding a new invitation
 */
class NewInvitationEvent(sender: Any, val invitation: ContactInvitationNotification): InvitationEventBase(sender)
