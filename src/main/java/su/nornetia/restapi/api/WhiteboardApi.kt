package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.CursorPositionRestDTO
import su.nornetia.restapi.model.WhiteboardDTO
import su.nornetia.restapi.model.WhiteboardStateRestDTO

/**
 * Starting a demonstration and updating its view state both send the same WhiteboardStateRestDTO,
 * while cursor moves go separately through updateCursorViewState1 with a CursorPositionRestDTO.
 * Stopping needs only the session id. In loadWhiteboard, bookIndex and pageIndex are optional
 * Longs, and Retrofit omits null query values from the request. This means a call with neither
 * index sends only the session path.
 */
public interface WhiteboardApi {


    /**
     * Load whiteboard
     * Get whiteboard
     *
     * @param conferenceSessionId A conference session identifier
     * @param bookIndex Book index (optional)
     * @param pageIndex Page index (optional)
     * @return [Result]<[WhiteboardDTO]>
     */
    @GET("conference-sessions/{conferenceSessionId}/whiteboard")
    public suspend fun loadWhiteboard(
        @Path("conferenceSessionId") conferenceSessionId: UUID,
        @Query("bookIndex") bookIndex: Long? = null,
        @Query("pageIndex") pageIndex: Long? = null
    ): Result<WhiteboardDTO>


    /**
     * Start whiteboard demonstration
     * Start whiteboard demonstration
     *
     * @param conferenceSessionId A conference session identifier
     * @param whiteboardStateRestDTO
     * @return [Result]<[Unit]>
     */
    @POST("conference-sessions/{conferenceSessionId}/demonstration/whiteboard/start")
    public suspend fun startWhiteboardDemonstration(
        @Path("conferenceSessionId") conferenceSessionId: UUID,
        @Body whiteboardStateRestDTO: WhiteboardStateRestDTO
    ): Result<Unit>


    /**
     * Stop whiteboard demonstration
     * Stop whiteboard demonstration
     *
     * @param conferenceSessionId A conference session identifier
     * @return [Result]<[Unit]>
     */
    @POST("conference-sessions/{conferenceSessionId}/demonstration/whiteboard/stop")
    public suspend fun stopWhiteboardDemonstration(
        @Path("conferenceSessionId") conferenceSessionId: UUID
    ): Result<Unit>


    /**
     * Update whiteboard cursor
     * Update whiteboard cursor
     *
     * @param conferenceSessionId A conference session identifier
     * @param cursorPositionRestDTO
     * @return [Result]<[Unit]>
     */
    @POST("conference-sessions/{conferenceSessionId}/demonstration/whiteboard/cursor")
    public suspend fun updateCursorViewState1(
        @Path("conferenceSessionId") conferenceSessionId: UUID,
        @Body cursorPositionRestDTO: CursorPositionRestDTO
    ): Result<Unit>


    /**
     * Update whiteboard view state
     * Update whiteboard view state
     *
     * @param conferenceSessionId A conference session identifier
     * @param whiteboardStateRestDTO
     * @return [Result]<[Unit]>
     */
    @POST("conference-sessions/{conferenceSessionId}/demonstration/whiteboard/state")
    public suspend fun updateWhiteboardDemonstrationViewState(
        @Path("conferenceSessionId") conferenceSessionId: UUID,
        @Body whiteboardStateRestDTO: WhiteboardStateRestDTO
    ): Result<Unit>

}
