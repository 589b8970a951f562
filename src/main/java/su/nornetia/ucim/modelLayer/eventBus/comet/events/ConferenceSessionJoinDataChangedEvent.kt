/*
 * Event carrying a conference session id and its join data, which may be null; the sender is
 * handed on to CometEventBase.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ConferenceSessionJoinDataChangedEvent(
    val sender: Any,
    val conferenceSessionId: UUID,

    val joinData: JoinData?,

    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null,

) : CometEventBase(sender)
