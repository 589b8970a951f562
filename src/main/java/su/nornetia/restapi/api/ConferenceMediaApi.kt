/*
 * Declares the media calls of one conference session as Retrofit suspend functions under
 * conference-sessions/{conferenceSessionId}/media. Two GETs read media information for the
 * session, and one of them is deprecated. Four POSTs send media state, equipment, desired layout
 * and profile index as request bodies. Each call returns the project's Result wrapper, with Unit
 * for every POST.
 */
package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ConferenceSessionMediaInfoRestDTO
import su.nornetia.restapi.model.MediaParticipantEquipmentDTO
import su.nornetia.restapi.model.MediaRoomInfoRestDTO
import su.nornetia.restapi.model.MediaStreamStateRestDTO
import su.nornetia.restapi.model.ParticipantDesiredLayoutRestDTO
import su.nornetia.restapi.model.ProfileIndexRestDTO

interface ConferenceMediaApi {
    @GET("conference-sessions/{conferenceSessionId}/media/info")
    suspend fun loadMediaInfo(@Path("conferenceSessionId") conferenceSessionId: UUID): Result<ConferenceSessionMediaInfoRestDTO>

    /**
     * The method can still be called; the Deprecated annotation changes nothing about the request,
     * which remains a GET to media/room-info.
     */
    @Deprecated(message = "This api was deprecated")
    @GET("conference-sessions/{conferenceSessionId}/media/room-info")
    suspend fun loadRoomInfo(@Path("conferenceSessionId") conferenceSessionId: UUID): Result<MediaRoomInfoRestDTO>

    @POST("conference-sessions/{conferenceSessionId}/media/media-state")
    suspend fun reportMediaStateChange(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body mediaStreamStateRestDTO: MediaStreamStateRestDTO): Result<Unit>

    @POST("conference-sessions/{conferenceSessionId}/media/equipment")
    suspend fun saveParticipantEquipment(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body mediaParticipantEquipmentDTO: MediaParticipantEquipmentDTO): Result<Unit>

    @POST("conference-sessions/{conferenceSessionId}/media/layout")
    suspend fun setLayout(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body participantDesiredLayoutRestDTO: ParticipantDesiredLayoutRestDTO): Result<Unit>

    @POST("conference-sessions/{conferenceSessionId}/media/media-profile")
    suspend fun setMediaProfile(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body profileIndexRestDTO: ProfileIndexRestDTO): Result<Unit>

}
