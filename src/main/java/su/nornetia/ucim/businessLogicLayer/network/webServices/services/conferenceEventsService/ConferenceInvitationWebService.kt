/*
 * Declares suspending replies to a conference invitation identified by its UUID: accept, reject,
 * maybe or none.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService

import java.util.UUID

interface ConferenceInvitationWebService {
    suspend fun acceptInvitation(conferenceId: UUID)
    suspend fun rejectInvitation(conferenceId: UUID)
    suspend fun respondMaybeOnInvitation(conferenceId: UUID)
    suspend fun respondNoneOnInvitation(conferenceId: UUID)
}
