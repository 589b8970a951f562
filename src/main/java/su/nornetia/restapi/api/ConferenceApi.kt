/*
 * Declares Retrofit suspend endpoints for conferences and rooms: creating either, starting a
 * conference immediately, deleting one by id, and answering an invitation. The two create calls
 * and start-now return full-info DTOs for the new entity, while delete and respond return
 * Result<Unit>. The conferenceId UUID fills the {conferenceId} path segment for the two
 * per-conference calls.
 */
package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ConferenceCreateRequestRestDTO
import su.nornetia.restapi.model.ConferenceSessionFullInfoRestDTO
import su.nornetia.restapi.model.ConferenceStartNowRequestRestDTO
import su.nornetia.restapi.model.InviteResponseRestDTO
import su.nornetia.restapi.model.RoomCreateRequestRestDTO
import su.nornetia.restapi.model.RoomFullInfoRestDTO

/**
 * createRoom posts to rooms, and all other endpoints sit under conferences. start-now is a literal
 * segment next to the templated conferences/{conferenceId}/... paths. createConference and
 * startConferenceNow both yield ConferenceSessionFullInfoRestDTO. Every body parameter here is
 * declared nullable.
 */
interface ConferenceApi {
    /**
     * 
     * 
     * @param conferenceCreateRequestRestDTO  (optional)
     * @return [ConferenceSessionFullInfoRestDTO]
     */
    @POST("conferences")
    suspend fun createConference(@Body conferenceCreateRequestRestDTO: ConferenceCreateRequestRestDTO?): Result<ConferenceSessionFullInfoRestDTO>

    /**
     * 
     * 
     * @param roomCreateRequestRestDTO  (optional)
     * @return [RoomFullInfoRestDTO]
     */
    @POST("rooms")
    suspend fun createRoom(@Body roomCreateRequestRestDTO: RoomCreateRequestRestDTO?): Result<RoomFullInfoRestDTO>

    /**
     * 
     * 
     * @param conferenceId  (required)
     * @return [Unit]
     */
    @DELETE("conferences/{conferenceId}")
    suspend fun deleteConferenceWithId(@Path("conferenceId") conferenceId: UUID): Result<Unit>

    /**
     * 
     * 
     * @param conferenceId  (required)
     * @param inviteResponseRestDTO  (optional)
     * @return [Unit]
     */
    @POST("conferences/{conferenceId}/respond-on-invitation")
    suspend fun responseToConferenceInvitation(@Path("conferenceId") conferenceId: UUID, @Body inviteResponseRestDTO: InviteResponseRestDTO?): Result<Unit>

    /**
     * 
     * 
     * @param conferenceStartNowRequestRestDTO  (optional)
     * @return [ConferenceSessionFullInfoRestDTO]
     */
    @POST("conferences/start-now")
    suspend fun startConferenceNow(@Body conferenceStartNowRequestRestDTO: ConferenceStartNowRequestRestDTO?): Result<ConferenceSessionFullInfoRestDTO>

}
