package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.GET
import retrofit2.http.Path

import su.nornetia.restapi.infrastructure.Result

/**
 * Subscribes a websocket event bus to a conference session. The session, the bus and the
 * serializer name are all path segments and all required, in that order.
 */
public interface EventsSubscriptionApi {


    /**
     *
     *
     * @param sessionId A conference session identifier
     * @param busId An identifier of websocket connection
     * @param serializer
     * @return [Result]<[Unit]>
     */
    @GET("websocket/eventbus/{sessionId}/{busId}/{serializer}")
    public suspend fun websocketSubscribe(
        @Path("sessionId") sessionId: UUID,
        @Path("busId") busId: UUID,
        @Path("serializer") serializer: String
    ): Result<Unit>

}
