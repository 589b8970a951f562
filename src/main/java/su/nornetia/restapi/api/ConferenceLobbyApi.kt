/*
 * Declares the lobby operations of one conference session as Retrofit suspend functions under
 * conference-sessions/{conferenceSessionId}/lobby. Join and leave carry no profile id. Approve and
 * reject name one profileId in the path, and their approve-all and reject-all counterparts take no
 * profile id. Waiting participants are read page by page through offset and size.
 */
package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ActiveConferenceSessionBaseRestDTO
import su.nornetia.restapi.model.ConferenceLobbyParticipantsSliceRestDTO
import su.nornetia.restapi.model.JoinLobbyRequestRestDTO

interface ConferenceLobbyApi {
    @POST("conference-sessions/{conferenceSessionId}/lobby/participants/{profileId}/approve")
    suspend fun approve(@Path("conferenceSessionId") conferenceSessionId: UUID, @Path("profileId") profileId: UUID): Result<Unit>

    @POST("conference-sessions/{conferenceSessionId}/lobby/approve-all")
    suspend fun approveAll(@Path("conferenceSessionId") conferenceSessionId: UUID): Result<Unit>

    /**
     * offset and size are both optional; when either is null, Retrofit leaves it out of the query
     * string.
     */
    @GET("conference-sessions/{conferenceSessionId}/lobby/participants")
    suspend fun getParticipants(@Path("conferenceSessionId") conferenceSessionId: UUID, @Query("offset") offset: Int? = null, @Query("size") size: Int? = null): Result<ConferenceLobbyParticipantsSliceRestDTO>

    /**
     * Unlike the other lobby calls, which return Unit, joining returns a session DTO.
     */
    @POST("conference-sessions/{conferenceSessionId}/lobby/join")
    suspend fun joinLobby(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body joinLobbyRequestRestDTO: JoinLobbyRequestRestDTO): Result<ActiveConferenceSessionBaseRestDTO>

    @POST("conference-sessions/{conferenceSessionId}/lobby/leave")
    suspend fun leaveLobby(@Path("conferenceSessionId") conferenceSessionId: UUID): Result<Unit>

    @POST("conference-sessions/{conferenceSessionId}/lobby/participants/{profileId}/reject")
    suspend fun reject(@Path("conferenceSessionId") conferenceSessionId: UUID, @Path("profileId") profileId: UUID): Result<Unit>

    @POST("conference-sessions/{conferenceSessionId}/lobby/reject-all")
    suspend fun rejectAll(@Path("conferenceSessionId") conferenceSessionId: UUID): Result<Unit>

}
