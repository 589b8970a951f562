/*
 * Holds the current user's participation in a conference session, with conference-level and
 * session-level roles and invite responses kept side by side.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.restapi.model.ConferenceSessionInfoRestDTO

/**
 * Every field has a default, so PersonalParticipationInfo() gives no participant id, empty role
 * lists and null invite responses.
 */
data class PersonalParticipationInfo(
    val conferenceSessionParticipantId: UUID? = null,
    val conferenceRoles: List<ConferenceSessionInfoRestDTO.CurrentUserRoles> = listOf(),
    val conferenceSessionRoles: List<ConferenceSessionInfoRestDTO.CurrentUserRoles> = listOf(),
    val conferenceInviteResponse: ConferenceSessionInfoRestDTO.InviteResponseType? = null,
    val conferenceSessionInviteResponse: ConferenceSessionInfoRestDTO.InviteResponseType? = null,
)
