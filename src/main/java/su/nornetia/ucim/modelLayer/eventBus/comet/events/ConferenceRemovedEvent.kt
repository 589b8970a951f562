/*
 * Describes the removal of a conference as a Comet event, handing sender to CometEventBase; only
 * sender and conferenceId must be supplied.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ConferenceRemovedEvent(
    val sender: Any,
    val conferenceId: UUID,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null
) : CometEventBase(sender)
