/*
 * Event reporting a stream change for one participant in a conference session.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ParticipantType

/**
 * Session, participant, stream type, media state and participant type are required here, and only
 * the message-owner fields may be null; StreamType has no import, so it resolves from this
 * package.
 */
class MediaRoomStreamChangedEvent(
    val sender: Any,
    val conferenceSessionId: UUID,
    val participantId: UUID,
    val streamType: StreamType,
    val mediaState: MediaState,
    val participantType: ParticipantType,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null
) : CometEventBase(sender)
