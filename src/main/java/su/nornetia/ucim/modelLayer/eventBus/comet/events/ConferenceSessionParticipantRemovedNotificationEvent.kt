package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

/**
 * Уведомление об удалении участника из конференции
 * @property notificationId UUID уведомления
 * @param messageOwnerProfileId profileId указывается, если владельцем ивента является профиль
 * @param messageOwnerSessionIdHash Hash sessionId, указывается если владлецем событие является сессия
 */
data class ConferenceSessionParticipantRemovedNotificationEvent(
    val sender: Any,
    val notificationId: UUID,
    val conferenceSessionId: UUID,
    val participantId: UUID,
    val profileId: UUID,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null
) : CometEventBase(sender)
