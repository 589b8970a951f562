/*
 * Declares a Retrofit interface with one suspend GET to the profile events path, returning
 * Result<Unit> with no body data.
 */
package su.nornetia.restapi.api

import retrofit2.http.GET

import su.nornetia.restapi.infrastructure.Result

public interface ProfileEventsApi {


    /**
     *
     *
     * @return [Result]<[Unit]>
     */
    @GET("websocket/profileEvents")
    public suspend fun profileEvents(
    ): Result<Unit>

}
