/*
 * Declares six parameterless Retrofit GET endpoints under websocket/, one per
 * *ActiveConferenceEvents path, each a suspend function returning Result<Unit>, so no response
 * payload is read.
 */
package su.nornetia.restapi.api

import retrofit2.http.GET

import su.nornetia.restapi.infrastructure.Result

/**
 * Retrofit generates the implementation, and the paths have no leading slash, so they resolve
 * against the configured base URL. Calls must run inside a coroutine.
 */
interface ActiveConferenceEventsApi {
    /**
     * 
     * 
     * @return [Unit]
     */
    @GET("websocket/chatActiveConferenceEvents")
    suspend fun chatActiveConferenceEvents(): Result<Unit>

    /**
     * 
     * 
     * @return [Unit]
     */
    @GET("websocket/commonActiveConferenceEvents")
    suspend fun commonActiveConferenceEvents(): Result<Unit>

    /**
     * 
     * 
     * @return [Unit]
     */
    @GET("websocket/mediaActiveConferenceEvents")
    suspend fun mediaActiveConferenceEvents(): Result<Unit>

    /**
     * 
     * 
     * @return [Unit]
     */
    @GET("websocket/participantActiveConferenceEvents")
    suspend fun participantActiveConferenceEvents(): Result<Unit>

    /**
     * 
     * 
     * @return [Unit]
     */
    @GET("websocket/presentationActiveConferenceEvents")
    suspend fun presentationActiveConferenceEvents(): Result<Unit>

    /**
     * 
     * 
     * @return [Unit]
     */
    @GET("websocket/resourcesActiveConferenceEvents")
    suspend fun resourcesActiveConferenceEvents(): Result<Unit>
}
