/*
 * Common abstract base for invitation events; it keeps sender and passes it on to CometEventBase.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.invitations

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

abstract class InvitationNotificationEventBase(
    val sender: Any
) : CometEventBase(sender)
