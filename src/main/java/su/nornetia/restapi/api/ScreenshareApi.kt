package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.VNCScreenSharingRestDTO

/**
 * Screen sharing can start in two ways. The VNC proxy start needs a VNCScreenSharingRestDTO body,
 * while the web client start needs only the session id. There is a single stop call for both. All
 * three paths sit under the session's demonstration/screenshare segment.
 */
public interface ScreenshareApi {


    /**
     * Create screen sharing from VNC proxy
     * Create screen sharing from VNC proxy
     *
     * @param conferenceSessionId A conference session identifier
     * @param vnCScreenSharingRestDTO
     * @return [Result]<[Unit]>
     */
    @POST("conference-sessions/{conferenceSessionId}/demonstration/screenshare/start-vnc")
    public suspend fun startVNCScreenSharingSession(
        @Path("conferenceSessionId") conferenceSessionId: UUID,
        @Body vnCScreenSharingRestDTO: VNCScreenSharingRestDTO
    ): Result<Unit>


    /**
     * Start screen sharing from web conference client
     *
     * @param conferenceSessionId A conference session identifier
     * @return [Result]<[Unit]>
     */
    @POST("conference-sessions/{conferenceSessionId}/demonstration/screenshare/start")
    public suspend fun startWebScreenShareSession(
        @Path("conferenceSessionId") conferenceSessionId: UUID
    ): Result<Unit>


    /**
     * Stop screen sharing
     * Stop screen sharing
     *
     * @param conferenceSessionId A conference session identifier
     * @return [Result]<[Unit]>
     */
    @POST("conference-sessions/{conferenceSessionId}/demonstration/screenshare/stop")
    public suspend fun stopScreenShareSession(
        @Path("conferenceSessionId") conferenceSessionId: UUID
    ): Result<Unit>

}
