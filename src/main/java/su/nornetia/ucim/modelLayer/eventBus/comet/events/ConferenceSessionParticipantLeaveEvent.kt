package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ParticipantType

/**
 * Событие о том, что участник покинул конференцию.
 * @property messageOwnerProfileId profileId указывается, если владельцем ивента является профиль
 * @property messageOwnerSessionIdHash Hash sessionId, указывается если владлецем событие является сессия
 */
class ConferenceSessionParticipantLeaveEvent(
    val conferenceSessionId: UUID,
    val participantId: UUID,
    val participantType: ParticipantType,
    val leaveReason: LeaveReason,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null,
    val sender: Any
) : CometEventBase(sender)
