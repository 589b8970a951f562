package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.restapi.model.ConferenceSessionMediaInfoRestDTO
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

/**
 * Данные о начавшейся или закончившейся презентации
 * @param presentation актульная презентация (либо не указана и она отсутсвует)
 * @param messageOwnerProfileId profileId указывается, если владельцем ивента является профиль
 * @param messageOwnerSessionIdHash Hash sessionId, указывается если владлецем событие является сессия
 */
data class ConferenceSessionPresentationChangeEvent(
    val sender: Any,
    val conferenceSessionId: UUID,
    val demonstrationState: ConferenceSessionMediaInfoRestDTO.DemonstrationState,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null,
    val presentation: Presentation? = null
) : CometEventBase(sender)
