/*
 * Event that carries an updated ActiveConferenceSession and optional identifiers of the message
 * owner, and passes sender to CometEventBase. It is a plain class, not a data class, so it gets no
 * generated equals, copy or toString.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ActiveConferenceSession

class ActiveConferenceSessionChangedEvent(
    val sender: Any,
    val conferenceSession: ActiveConferenceSession,
    val messageOwnerProfileId: UUID?,
    val messageOwnerSessionIdHash: String?

) : CometEventBase(sender)
