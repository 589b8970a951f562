/*
 * Carries only a conference session id plus an optional owner profile and session hash, which stay
 * null unless the creator sets them.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ConferenceSessionRemovedEvent(
    val sender : Any,
    val conferenceSessionId: UUID,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null
) : CometEventBase(sender)
