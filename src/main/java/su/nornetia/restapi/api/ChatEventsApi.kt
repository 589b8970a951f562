/*
 * Declares two parameterless Retrofit GET endpoints that return Result<Unit>.
 */
package su.nornetia.restapi.api

import retrofit2.http.GET

import su.nornetia.restapi.infrastructure.Result

/**
 * The prefixes differ: chatCallEvents uses websockets/, while chatEvents uses websocket/.
 */
interface ChatEventsApi {
    /**
     * 
     * 
     * @return [Unit]
     */
    @GET("websockets/chatCallEvents")
    suspend fun chatCallEvents(): Result<Unit>

    /**
     * 
     * 
     * @return [Unit]
     */
    @GET("websocket/chat")
    suspend fun chatEvents(): Result<Unit>
}
