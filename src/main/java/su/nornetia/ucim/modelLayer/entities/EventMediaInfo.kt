/*
 * Mutable snapshot of a conference event's media state: participants and their media,
 * demonstration state, online counts, protocol, quality preset, plus optional own settings,
 * session, presentation, interconnections, alerts and webinar translation data. Every property is
 * a var and both lists are MutableList, so a holder can update the state in place rather than
 * rebuilding it.
 */
package su.nornetia.ucim.modelLayer.entities

import java.util.UUID

import su.nornetia.restapi.model.ConferenceAlertNotificationRestDTO
import su.nornetia.restapi.model.ConferenceSessionMediaInfoRestDTO
import su.nornetia.restapi.model.InterconnectionParticipantRestDTO
import su.nornetia.restapi.model.OwnParticipantMediaSettingsRestDTO
import su.nornetia.restapi.model.WebinarTranslationInfoDTO
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQualityLevel
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.ConferenceSessionParticipantMediaInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ActiveConferenceSession
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.Protocol
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Presentation

/**
 * Equality, hashCode and copy() span all fourteen constructor properties. copy() is shallow, so a
 * copy shares the same mutable list instances.
 */
data class EventMediaInfo(
    var participantId: UUID,
    var participants: MutableList<ConferenceSessionParticipantMediaInfo>,
    var demonstrationState: ConferenceSessionMediaInfoRestDTO.DemonstrationState,
    var onlineParticipantsCount: Int,
    var onlineFramesCount: Int,
    var protocol: Protocol,
    var qualityPreset: WebRTCMediaQualityLevel,
    var ownParticipantData: OwnParticipantMediaSettingsRestDTO?,
    var conferenceSession: ActiveConferenceSession?,
    var presentation: Presentation?,
    var mediaConferenceId: UUID?,
    var interconnections: MutableList<InterconnectionParticipantRestDTO>?,
    var alertNotifications: MutableList<ConferenceAlertNotificationRestDTO>?,
    var webinarTranslationInfo: WebinarTranslationInfoDTO?
)
