/*
 * Declares Retrofit suspend endpoints for a chat room's call: reading it, joining, leaving,
 * setting media state, and starting or stopping screen share. Every endpoint puts the chatRoomId
 * UUID into chat-calls/{chatRoomId}, so all six act on one room's call. Only getCall and joinCall
 * return payloads; the others return Result<Unit>.
 */
package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ChatRoomCallExtendedDTO
import su.nornetia.restapi.model.ChatRoomCallJoinInfoDTO
import su.nornetia.restapi.model.ChatRoomCallJoinRestDTO
import su.nornetia.restapi.model.MediaStateRestDTO

/**
 * Only getCall uses GET; the other five are POSTs. joinCall and setCallMediaState take nullable
 * bodies, while leaveCall and the two screenshare calls send none. For those three, the room id in
 * the path is the only input.
 */
interface ChatCallApi {
    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @return [ChatRoomCallExtendedDTO]
     */
    @GET("chat-calls/{chatRoomId}")
    suspend fun getCall(@Path("chatRoomId") chatRoomId: UUID): Result<ChatRoomCallExtendedDTO>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param chatRoomCallJoinRestDTO  (optional)
     * @return [ChatRoomCallJoinInfoDTO]
     */
    @POST("chat-calls/{chatRoomId}/join")
    suspend fun joinCall(@Path("chatRoomId") chatRoomId: UUID, @Body chatRoomCallJoinRestDTO: ChatRoomCallJoinRestDTO?): Result<ChatRoomCallJoinInfoDTO>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @return [Unit]
     */
    @POST("chat-calls/{chatRoomId}/leave")
    suspend fun leaveCall(@Path("chatRoomId") chatRoomId: UUID): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param mediaStateRestDTO  (optional)
     * @return [Unit]
     */
    @POST("chat-calls/{chatRoomId}/media-state")
    suspend fun setCallMediaState(@Path("chatRoomId") chatRoomId: UUID, @Body mediaStateRestDTO: MediaStateRestDTO?): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @return [Unit]
     */
    @POST("chat-calls/{chatRoomId}/demonstration/screenshare/start")
    suspend fun startScreenShare(@Path("chatRoomId") chatRoomId: UUID): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @return [Unit]
     */
    @POST("chat-calls/{chatRoomId}/demonstration/screenshare/stop")
    suspend fun stopScreenShare(@Path("chatRoomId") chatRoomId: UUID): Result<Unit>

}
