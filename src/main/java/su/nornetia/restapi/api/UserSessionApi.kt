package su.nornetia.restapi.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.JoinAsGuestRestDTO
import su.nornetia.restapi.model.LoginRestDTO
import su.nornetia.restapi.model.LoginTokenRestDTO
import su.nornetia.restapi.model.SessionRestDTO

/**
 * There are three ways to log in, all POSTs returning SessionRestDTO: with credentials, as a
 * temporary guest joining a webinar, or with a token received from the main client. getSessionInfo
 * and logout take no arguments, so the session they act on is never passed in the call.
 */
public interface UserSessionApi {


    /**
     * Get current session info
     * Get current session info
     * @return [Result]<[SessionRestDTO]>
     */
    @GET("session/info")
    public suspend fun getSessionInfo(
    ): Result<SessionRestDTO>


    /**
     * Login
     *  Login with credentials
     * @param loginRestDTO
     * @return [Result]<[SessionRestDTO]>
     */
    @POST("login")
    public suspend fun login(
        @Body loginRestDTO: LoginRestDTO
    ): Result<SessionRestDTO>


    /**
     * Login-as-guest
     *  Login as temporary user for joining webinar via url
     * @param joinAsGuestRestDTO
     * @return [Result]<[SessionRestDTO]>
     */
    @POST("login-as-guest")
    public suspend fun loginAsGuest(
        @Body joinAsGuestRestDTO: JoinAsGuestRestDTO
    ): Result<SessionRestDTO>


    /**
     * Login with token
     *  Login with token previously received from main client
     * @param loginTokenRestDTO
     * @return [Result]<[SessionRestDTO]>
     */
    @POST("login-with-token")
    public suspend fun loginWithToken(
        @Body loginTokenRestDTO: LoginTokenRestDTO
    ): Result<SessionRestDTO>


    /**
     * Logout
     *  Logout current session
     * @return [Result]<[Unit]>
     */
    @POST("logout")
    public suspend fun logout(
    ): Result<Unit>

}
