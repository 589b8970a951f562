/*
 * Event naming a conference session to forward, with a nullable forward token and optional
 * message-owner fields; sender is passed on to CometEventBase.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

class ForwardToAnotherConferenceSessionEvent(
    val sender: Any,
    val conferenceSessionId: UUID,
    val forwardToken: String?,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null
) : CometEventBase(sender)
