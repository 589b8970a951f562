/*
 * Data class event for a new conference that carries its session. Identifiers here are Strings,
 * unlike the UUIDs in ConferenceChangedEvent, and the owner identifiers are nullable without
 * defaults.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ConferenceCreatedEvent(
    val sender: Any,
    val messageOwnerProfileId: String?,
    val messageOwnerSessionId: String?,
    val messageOwnerSessionIdHash: String?,
    val conferenceId: String,
    val conferenceSession: ConferenceSession
) : CometEventBase(sender)
