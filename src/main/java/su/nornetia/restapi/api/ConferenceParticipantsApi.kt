/*
 * Declares participant management for one conference session as Retrofit suspend functions under
 * conference-sessions/{conferenceSessionId}/participants. Batch commands (add, disconnect, remove)
 * take their targets in the request body, while single-participant calls put participantId in the
 * path. Retrofit fills the path values, leaves out null query values and serializes the bodies.
 * Every call returns the project's Result wrapper.
 */
package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.AddParticipantsRequestRestDTO
import su.nornetia.restapi.model.ConferenceSessionParticipantExtendedInfoRestDTO
import su.nornetia.restapi.model.ConferenceSessionParticipantUpdateParametersRestDTO
import su.nornetia.restapi.model.SliceConferenceSessionParticipantBaseRestDTO

interface ConferenceParticipantsApi {
    @POST("conference-sessions/{conferenceSessionId}/participants/add")
    suspend fun addParticipants(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body addParticipantsRequestRestDTO: AddParticipantsRequestRestDTO): Result<Unit>

    /**
     * The participant ids go as a bare array in the body. removeParticipants uses the same body
     * shape on a different path, so only the path tells disconnecting apart from removing.
     */
    @POST("conference-sessions/{conferenceSessionId}/participants/disconnect")
    suspend fun disconnectParticipants(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body javaUtilUUID: kotlin.Array<UUID>): Result<Unit>

    /**
     * All filter, sort and paging values are optional and are left out when null, so a call with
     * only the session id sends no query string at all.
     */
    @GET("conference-sessions/{conferenceSessionId}/participants/find")
    suspend fun findParticipants(@Path("conferenceSessionId") conferenceSessionId: UUID, @Query("participantFilterType") participantFilterType: String? = null, @Query("sortField") sortField: String? = null, @Query("orderAsc") orderAsc: Boolean? = null, @Query("offset") offset: Int? = null, @Query("limit") limit: Int? = null): Result<SliceConferenceSessionParticipantBaseRestDTO>

    @GET("conference-sessions/{conferenceSessionId}/participants/{participantId}")
    suspend fun getParticipant(@Path("conferenceSessionId") conferenceSessionId: UUID, @Path("participantId") participantId: UUID): Result<ConferenceSessionParticipantExtendedInfoRestDTO>

    /**
     * Hand-down and hand-up are separate POSTs with no body, so the path, not a flag, decides the
     * new hand state.
     */
    @POST("conference-sessions/{conferenceSessionId}/participants/{participantId}/hand-down")
    suspend fun participantHandDown(@Path("conferenceSessionId") conferenceSessionId: UUID, @Path("participantId") participantId: UUID): Result<Unit>

    @POST("conference-sessions/{conferenceSessionId}/participants/{participantId}/hand-up")
    suspend fun participantHandUp(@Path("conferenceSessionId") conferenceSessionId: UUID, @Path("participantId") participantId: UUID): Result<Unit>

    @POST("conference-sessions/{conferenceSessionId}/participants/remove")
    suspend fun removeParticipants(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body javaUtilUUID: kotlin.Array<UUID>): Result<Unit>

    @PATCH("conference-sessions/{conferenceSessionId}/participants/{participantId}/settings")
    suspend fun updateParticipant(@Path("conferenceSessionId") conferenceSessionId: UUID, @Path("participantId") participantId: UUID, @Body conferenceSessionParticipantUpdateParametersRestDTO: ConferenceSessionParticipantUpdateParametersRestDTO): Result<Unit>

}
