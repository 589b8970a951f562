/*
 * Data class event naming a changed conference by UUID. Both owner identifiers default to null,
 * and sender takes part in the generated equals.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ConferenceChangedEvent(
    val sender: Any,
    val conferenceId: UUID,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null
) : CometEventBase(sender)
