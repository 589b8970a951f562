package su.nornetia.ucim.modelLayer.eventBus.invitations

import su.nornetia.ucim.modelLayer.eventBus.EventBase

//base class for all events related to contact invitation
abstract class InvitationEventBase(sender: Any): EventBase(sender)
