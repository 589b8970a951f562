package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ConferenceSessionInfoRestDTO
import su.nornetia.restapi.model.ConferenceSessionJoinDataRestDTO
import su.nornetia.restapi.model.ConferenceSessionJoinInfoRestDTO
import su.nornetia.restapi.model.ConferenceSessionJoinRestDTO
import su.nornetia.restapi.model.ConferenceSessionUpdateParametersRestDTO
import su.nornetia.restapi.model.ConferenceSessionsSliceRestDTO
import su.nornetia.restapi.model.InviteResponseRestDTO
import su.nornetia.restapi.model.JoinConferenceResponseDTO
import su.nornetia.restapi.model.RoomsSliceRestDTO

/**
 * REST API description of conference sessions
 *
 */
@Suppress("LongMethod")
public interface ConferenceSessionApi {

    /**
     * Update conference session
     * Update conference session parameters
     *
     * @param conferenceSessionId Conference session identifier
     * @param conferenceSessionUpdateParametersRestDTO Conference session parameters
     * @return [Result]<[Unit]>
     */
    @PATCH("conference-sessions/{conferenceSessionId}")
    public suspend fun updateConferenceSession(
        @Path("conferenceSessionId") conferenceSessionId: UUID,
        @Body conferenceSessionUpdateParametersRestDTO: ConferenceSessionUpdateParametersRestDTO
    ): Result<Unit>


    /**
     * Delete conference session
     * Delete conference with id conferenceSessionId if it is in correct state
     *
     * @param conferenceSessionId A conference session identifier
     * @return [Result]<[Unit]>
     */
    @DELETE("conference-sessions/{conferenceSessionId}")
    public suspend fun deleteSessionWithId(
        @Path("conferenceSessionId") conferenceSessionId: UUID
    ): Result<Unit>


    /**
     * Get joining data
     * Get addresses of other clients and kind of joining
     *
     * @param conferenceSessionId A conference session identifier
     * @return [Result]<[ConferenceSessionJoinDataRestDTO]>
     */
    @GET("conference-sessions/{conferenceSessionId}/join-data")
    public suspend fun getJoinData(
        @Path("conferenceSessionId") conferenceSessionId: UUID
    ): Result<ConferenceSessionJoinDataRestDTO>


    /**
     * Join to conference session
     * Join to published conference session. Conference the states should be the folowing: &#39;ORGANIZED&#39;, &#39;INCALL&#39;
     *
     * @param conferenceSessionId A conference session identifier
     * @param forwardToken  (optional)
     * @param conferenceSessionJoinRestDTO
     * @return [Result]<[JoinConferenceResponseDTO]>
     */
    @POST("conference-sessions/{conferenceSessionId}/join")
    public suspend fun joinConferenceSession(
        @Path("conferenceSessionId") conferenceSessionId: UUID,
        @Header("forwardToken") forwardToken: String? = null,
        @Body conferenceSessionJoinRestDTO: ConferenceSessionJoinRestDTO
    ): Result<JoinConferenceResponseDTO>


    /**
     * Leave conference session
     * Leave from conference session. Joining to conference is not finished yet, then cancel joing process and change its state. If joining already finished the connection state between current user and conference should be closed. The process of leaving conference states described in a proper way for each conference room
     *
     * @param conferenceSessionId A conference session identifier
     * @return [Result]<[Unit]>
     */
    @POST("conference-sessions/{conferenceSessionId}/leave")
    public suspend fun leaveConference(
        @Path("conferenceSessionId") conferenceSessionId: UUID
    ): Result<Unit>


    /**
     * Response on conferece invitation
     * Answer on conference invitation
     *
     * @param conferenceSessionId A conference session identifier
     * @param inviteResponseRestDTO
     * @return [Result]<[Unit]>
     */
    @POST("conference-sessions/{conferenceSessionId}/respond-on-invitation")
    public suspend fun responseToConferenceSessionInvitation(
        @Path("conferenceSessionId") conferenceSessionId: UUID,
        @Body inviteResponseRestDTO: InviteResponseRestDTO
    ): Result<Unit>


    /**
     * Start conference session
     * Start conference. When conference started next states possible:   * Start publishing schedule   * Change conference session state to &#39;STARTED&#39;   * Start recording process for started conference room. Get parameters of the recording from configuration file.
     *
     * @param conferenceSessionId A conference session identifier
     * @return [Result]<[Unit]>
     */
    @POST("conference-sessions/{conferenceSessionId}/start")
    public suspend fun startConferenceSession(
        @Path("conferenceSessionId") conferenceSessionId: UUID
    ): Result<Unit>


    /**
     * Stop conference session.
     * Stop conference, leave from conference for all current connected participants.
     *
     * @param conferenceSessionId A conference session identifier
     * @return [Result]<[Unit]>
     */
    @POST("conference-sessions/{conferenceSessionId}/stop")
    public suspend fun stopConferenceSession(
        @Path("conferenceSessionId") conferenceSessionId: UUID
    ): Result<Unit>


    /**
     * Start recording conference room.
     * Start recording conference room which started already.
     *
     * @param conferenceSessionId A conference session identifier
     * @return [Result]<[Unit]>
     */
    @POST("conference-sessions/{conferenceSessionId}/record/start")
    public suspend fun startRecording(
        @Path("conferenceSessionId") conferenceSessionId: UUID
    ): Result<Unit>


    /**
     * Stop recording conference room.
     * Stop recording conference room which started already.
     *
     * @param conferenceSessionId A conference session identifier
     * @return [Result]<[Unit]>
     */
    @POST("conference-sessions/{conferenceSessionId}/record/stop")
    public suspend fun stopRecording(
        @Path("conferenceSessionId") conferenceSessionId: UUID
    ): Result<Unit>


    /**
     * Find conference rooms
     * Find conference rooms via filter parameters. Conference room - a conference session in STARTED state.
     *
     * @param nameContains Substring of conference session name. If it is null - filter by name is skipped (optional)
     * @param includeArchiveRooms Is archive rooms included. If it is null - include, if false - exclude (optional)
     * @param offset Start position of the part of list slice, zero based, inclusive. If it is null - ignore. If the offset is invalid - return result as it is (optional)
     * @param limit Count of slice objects. If it is null - return all week events objects begins from offset with no upper bounds.  If it is null and offset is null - ignore (optional)
     * @return [Result]<[RoomsSliceRestDTO]>
     */
    @GET("conference-sessions/rooms")
    public suspend fun findRooms(
        @Query("nameContains") nameContains: String? = null,
        @Query("includeArchiveRooms") includeArchiveRooms: Boolean? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null
    ): Result<RoomsSliceRestDTO>


    /**
     * Find conference sessions
     * Finds conference sessions via filter parameters
     *
     * @param nameContains Substring of conference name (optional)
     * @param dateFrom Start date (optional)
     * @param dateTo Finish date (optional)
     * @param offset Start position of the part of list slice (optional)
     * @param limit Count of slice objects (optional)
     * @param orderAsc Order by date (optional)
     * @param state Conference session state (optional)
     * @param conferenceId An identifier of parent conference (optional)
     * @return [Result]<[kotlin.Array<ConferenceSessionInfoRestDTO>]>
     */
    @Deprecated(message = "This api was deprecated")
    @GET("conference-sessions")
    public suspend fun findConferenceSessions(
        @Query("nameContains") nameContains: String? = null,
        @Query("dateFrom") dateFrom: Long? = null,
        @Query("dateTo") dateTo: Long? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("orderAsc") orderAsc: Boolean? = null,
        @Query("state") state: String? = null,
        @Query("conferenceId") conferenceId: UUID? = null
    ): Result<Array<ConferenceSessionInfoRestDTO>>


    /**
     * Find conference sessions
     * Finds conferences via filter parameters. See parameters description below
     *
     * @param nameContains Substring of conference name. If it is null - filter by name is skipped (optional)
     * @param dateFrom Start date. If it is null ignore filter (optional)
     * @param dateTo Finish date. If it is null ignore filter (optional)
     * @param limit Count of slice objects. If it is null - return all conferences begins from &#39;date from&#39; with no upper bounds. If &#39;date from&#39; is null - ignore (optional)
     * @param orderAsc Order by date. If it is null or false - order is descending, if true - ascending (optional)
     * @param conferenceId An identifier of parent conference (optional)
     * @param olderThan Sessions older than this moment, epoch ms (optional)
     * @param atLeastOneUnread Only sessions with at least one unread event (optional)
     * @return [Result]<[ConferenceSessionsSliceRestDTO]>
     */
    @GET("conference-sessions/sessions")
    public suspend fun findSessions(
        @Query("nameContains") nameContains: String? = null,
        @Query("dateFrom") dateFrom: Long? = null,
        @Query("dateTo") dateTo: Long? = null,
        @Query("limit") limit: Int? = null,
        @Query("orderAsc") orderAsc: Boolean? = null,
        @Query("conferenceId") conferenceId: UUID? = null,
        @Query("olderThan") olderThan: Long? = null,
        @Query("atLeastOneUnread") atLeastOneUnread: Boolean? = null
    ): Result<ConferenceSessionsSliceRestDTO>


    /**
     * Find conference sessions
     * Finds conferences by conference session public parameters. See parameters description below
     *
     * @param token Schedule token parameter (optional)
     * @param conferenceId An identifier of subject conference (optional)
     * @param sessionNumber Conference session number (optional)
     * @return [Result]<[ConferenceSessionInfoRestDTO]>
     */
    @GET("public/conference-sessions")
    public suspend fun getConferenceSessionInfo(
        @Query("token") token: String? = null,
        @Query("conferenceId") conferenceId: UUID? = null,
        @Query("sessionNumber") sessionNumber: Int? = null
    ): Result<ConferenceSessionInfoRestDTO>


    /**
     * Get conference session info for user session
     * Get conference information by conference session identifier
     *
     * @param conferenceSessionId Conference session identifier
     * @return [Result]<[ConferenceSessionInfoRestDTO]>
     */
    @GET("public/conference-sessions/{conferenceSessionId}")
    public suspend fun getConferenceSessionById(
        @Path("conferenceSessionId") conferenceSessionId: UUID
    ): Result<ConferenceSessionInfoRestDTO>


    /**
     * Get conference information
     * Get service address and credentials for joining session with corresponded session number
     *
     * @param conferenceNumber Conference number
     * @return [Result]<[ConferenceSessionJoinInfoRestDTO]>
     */
    @GET("public/conference-sessions/join-info")
    public suspend fun getConferenceSessionJoinInfo(
        @Query("conferenceNumber") conferenceNumber: Long
    ): Result<ConferenceSessionJoinInfoRestDTO>

}
