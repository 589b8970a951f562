package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ConferencePermissions

/**
 * Событие об изменении перемиссий/ограничений участника конференции на данноый момент.
 * @param messageOwnerProfileId profileId указывается, если владельцем ивента является профиль
 * @param messageOwnerSessionIdHash Hash sessionId, указывается если владлецем событие является сессия
 */
class ConferenceSessionParticipantPermissionsChangeEvent(
    val sender: Any,
    val conferenceSessionId: UUID,
    val participantId: UUID,
    val permissions: List<ConferencePermissions>,
    val subscribeLimit: MediaState,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null
) : CometEventBase(sender)
