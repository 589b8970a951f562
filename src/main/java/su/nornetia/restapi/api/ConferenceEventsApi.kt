/*
 * Declares two parameterless GET calls under websocket/, each returning the project's Result
 * wrapper with no payload.
 */
package su.nornetia.restapi.api

import retrofit2.http.GET

import su.nornetia.restapi.infrastructure.Result

interface ConferenceEventsApi {
    @GET("websocket/commonConferenceEvents")
    suspend fun commonConferenceEvents(): Result<Unit>

    @GET("websocket/conferenceInvitationEvents")
    suspend fun conferenceInvitationEvents(): Result<Unit>

}
