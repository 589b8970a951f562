/*
 * Event reporting a change in a media participant's state.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

/**
 * Every field except sender is nullable and defaults to null, so consumers must cope with a
 * missing session, participant or activeState.
 */
class MediaParticipantStateChangedEvent(
    val sender: Any,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null,
    val conferenceSessionId: UUID? = null,
    val participantId: UUID? = null,
    val activeState: MediaState? = null
) : CometEventBase(sender)
