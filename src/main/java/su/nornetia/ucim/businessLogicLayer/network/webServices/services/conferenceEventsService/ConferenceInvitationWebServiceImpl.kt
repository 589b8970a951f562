/*
 * Sends a reply to a conference invitation through ConferenceApi.responseToConferenceInvitation,
 * with the reply wrapped in InviteResponseRestDTO. The conference ID reaches the request
 * unchanged, and nothing is cached or kept between calls.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService

import java.util.UUID

import javax.inject.Inject

import su.nornetia.restapi.api.ConferenceApi
import su.nornetia.restapi.infrastructure.asSuccess
import su.nornetia.restapi.model.InviteResponseRestDTO

/**
 * All four methods make the same request and differ only in the Response value: APPROVE, REJECT,
 * MAYBE or NONE. A failed API call throws through asSuccess; on success none of them returns anything.
 */
class ConferenceInvitationWebServiceImpl @Inject constructor(
    private val conferenceApi: ConferenceApi
) : ConferenceInvitationWebService {

    override suspend fun acceptInvitation(conferenceId: UUID) {
        // The value from asSuccess is discarded. The call is kept only for its failure check, so
        // dropping it would let a failed reply pass silently.
        conferenceApi.responseToConferenceInvitation(
            conferenceId = conferenceId,
            inviteResponseRestDTO = InviteResponseRestDTO(InviteResponseRestDTO.Response.APPROVE)
        ).asSuccess()
        return
    }

    override suspend fun rejectInvitation(conferenceId: UUID) {
        conferenceApi.responseToConferenceInvitation(
            conferenceId = conferenceId,
            inviteResponseRestDTO = InviteResponseRestDTO(InviteResponseRestDTO.Response.REJECT)
        ).asSuccess()
        return
    }

    /**
     * MAYBE is its own response value, not a form of accept or reject.
     */
    override suspend fun respondMaybeOnInvitation(conferenceId: UUID) {
        conferenceApi.responseToConferenceInvitation(
            conferenceId = conferenceId,
            inviteResponseRestDTO = InviteResponseRestDTO(InviteResponseRestDTO.Response.MAYBE)
        ).asSuccess()
        return
    }

    override suspend fun respondNoneOnInvitation(conferenceId: UUID) {
        // NONE is sent as an explicit response, so this still makes a network request rather than
        // skipping one.
        conferenceApi.responseToConferenceInvitation(
            conferenceId = conferenceId,
            inviteResponseRestDTO = InviteResponseRestDTO(InviteResponseRestDTO.Response.NONE)
        ).asSuccess()
        return
    }
}
