package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.AttachmentSearchParamsRestDTO
import su.nornetia.restapi.model.ChatAudioMessageToSaveRestDTO
import su.nornetia.restapi.model.ChatMessageToSaveRestDTO
import su.nornetia.restapi.model.ChatRoomMessageRestDTO
import su.nornetia.restapi.model.ChatRoomMessageUpdateDTO
import su.nornetia.restapi.model.ChatRoomMessagesSliceRestDTO
import su.nornetia.restapi.model.ChatRoomUpdatePropertiesDTO
import su.nornetia.restapi.model.ChatRoomUserUpdateRequestDTO
import su.nornetia.restapi.model.ChatRoomWithUnreadCountDTO
import su.nornetia.restapi.model.InterlocutorNotificationsRestDTO
import su.nornetia.restapi.model.LastReadDateRestDTO
import su.nornetia.restapi.model.MessagesForwardToChatsRestDTO
import su.nornetia.restapi.model.PagedChatRoomsContainerRestDTO

interface ChatApi {
    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @return [Unit]
     */
    @POST("chats/{chatRoomId}/allow-notifications")
    suspend fun allowChatRoomNotifications(@Path("chatRoomId") chatRoomId: UUID): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @return [Unit]
     */
    @POST("chats/{chatRoomId}/clear-history")
    suspend fun clearHistory(@Path("chatRoomId") chatRoomId: UUID): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @return [Unit]
     */
    @DELETE("chats/{chatRoomId}")
    suspend fun delete(@Path("chatRoomId") chatRoomId: UUID): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param id  (required)
     * @param chatRoomMessageUpdateDTO  (optional)
     * @return [Unit]
     */
    @PATCH("chats/{chatRoomId}/messages/{id}")
    suspend fun editMessage(@Path("chatRoomId") chatRoomId: UUID, @Path("id") id: UUID, @Body chatRoomMessageUpdateDTO: ChatRoomMessageUpdateDTO?): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @return [Unit]
     */
    @POST("chats/{chatRoomId}/forbid-notifications")
    suspend fun forbidChatRoomNotifications(@Path("chatRoomId") chatRoomId: UUID): Result<Unit>

    /**
     * 
     * 
     * @param messagesForwardToChatsRestDTO  (optional)
     * @return [kotlin.collections.Array<ChatRoomMessageRestDTO>]
     */
    @POST("chats/forward-messages")
    suspend fun forwardMessages(@Body messagesForwardToChatsRestDTO: MessagesForwardToChatsRestDTO?): Result<Array<ChatRoomMessageRestDTO>>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param withUnreadCount  (required)
     * @return [ChatRoomWithUnreadCountDTO]
     */
    @GET("chats/{chatRoomId}")
    suspend fun getChatRoom(@Path("chatRoomId") chatRoomId: UUID, @Query("withUnreadCount") withUnreadCount: kotlin.Boolean): Result<ChatRoomWithUnreadCountDTO>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param attachmentSearchParamsRestDTO  (required)
     * @return [ChatRoomMessagesSliceRestDTO]
     */
    @POST("chats/{chatRoomId}/chat-attachments/find-by-criteria")
    suspend fun getChatRoomAttachments(@Path("chatRoomId") chatRoomId: UUID, @Body attachmentSearchParamsRestDTO: AttachmentSearchParamsRestDTO): Result<ChatRoomMessagesSliceRestDTO>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param textContains  (optional)
     * @param dateFrom  (optional)
     * @param dateTo  (optional)
     * @param size  (optional)
     * @param orderAsc  (optional)
     * @return [ChatRoomMessagesSliceRestDTO]
     */
    @GET("chats/{chatRoomId}/messages")
    suspend fun getChatRoomMessages(@Path("chatRoomId") chatRoomId: UUID, @Query("textContains") textContains: kotlin.String? = null, @Query("dateFrom") dateFrom: kotlin.Long? = null, @Query("dateTo") dateTo: kotlin.Long? = null, @Query("size") size: kotlin.Int? = null, @Query("orderAsc") orderAsc: kotlin.Boolean? = null): Result<ChatRoomMessagesSliceRestDTO>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param dateFrom  (required)
     * @param size  (optional)
     * @param onlyChanged  (optional)
     * @return [ChatRoomMessagesSliceRestDTO]
     */
    @GET("chats/{chatRoomId}/messages/changes")
    suspend fun getChatRoomMessagesChanges(@Path("chatRoomId") chatRoomId: UUID, @Query("dateFrom") dateFrom: kotlin.Long, @Query("size") size: kotlin.Int? = null, @Query("onlyChanged") onlyChanged: kotlin.Boolean? = null): Result<ChatRoomMessagesSliceRestDTO>

    /**
     * 
     * 
     * @return [kotlin.collections.Array<java.util.UUID>]
     */
    @GET("chats/muted-chat-ids")
    suspend fun getMutedChatRoomIds(): Result<Array<UUID>>

    /**
     * 
     * 
     * @param contactId  (optional)
     * @param profileId  (optional)
     * @param name  (optional)
     * @param email  (optional)
     * @param phone  (optional)
     * @return [ChatRoomWithUnreadCountDTO]
     */
    @GET("chats/p2p")
    suspend fun getOrCreateP2PChatRoom(@Query("contactId") contactId: UUID? = null, @Query("profileId") profileId: UUID? = null, @Query("name") name: kotlin.String? = null, @Query("email") email: kotlin.String? = null, @Query("phone") phone: kotlin.String? = null): Result<ChatRoomWithUnreadCountDTO>

    /**
     * 
     * 
     * @param olderThan  (required)
     * @param size  (optional)
     * @return [PagedChatRoomsContainerRestDTO]
     */
    @GET("chats")
    suspend fun getPagedChatRoomsByDate(@Query("olderThan") olderThan: kotlin.Long, @Query("size") size: kotlin.Int? = null): Result<PagedChatRoomsContainerRestDTO>

    /**
     * 
     * 
     * @param searchCriteria  (required)
     * @param size  (optional)
     * @param page  (optional)
     * @return [PagedChatRoomsContainerRestDTO]
     */
    @GET("chats/search")
    suspend fun getPagedChatRoomsBySearchString(@Query("searchCriteria") searchCriteria: kotlin.String, @Query("size") size: kotlin.Int? = null, @Query("page") page: kotlin.Int? = null): Result<PagedChatRoomsContainerRestDTO>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param messageId  (required)
     * @return [Unit]
     */
    @DELETE("chats/{chatRoomId}/messages/{messageId}")
    suspend fun removeMessage(@Path("chatRoomId") chatRoomId: UUID, @Path("messageId") messageId: UUID): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param id  (required)
     * @return [Unit]
     */
    @DELETE("chats/{chatRoomId}/chat-attachments/{id}")
    suspend fun removeMessageAttachment(@Path("chatRoomId") chatRoomId: UUID, @Path("id") id: UUID): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param javaUtilUUID  (required)
     * @return [Unit]
     */
    @POST("chats/{chatRoomId}/messages/remove")
    suspend fun removeMessages(@Path("chatRoomId") chatRoomId: UUID, @Body javaUtilUUID: Array<UUID>): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param javaUtilUUID  (required)
     * @return [Unit]
     */
    @POST("chats/{chatRoomId}/participants/remove")
    suspend fun removeUsersFromChat(@Path("chatRoomId") chatRoomId: UUID, @Body javaUtilUUID: Set<UUID>): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param chatAudioMessageToSaveRestDTO  (optional)
     * @return [ChatRoomMessageRestDTO]
     */
    @POST("chats/{chatRoomId}/send-audio-message")
    suspend fun sendAudioMessage(@Path("chatRoomId") chatRoomId: UUID, @Body chatAudioMessageToSaveRestDTO: ChatAudioMessageToSaveRestDTO?): Result<ChatRoomMessageRestDTO>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param chatMessageToSaveRestDTO  (optional)
     * @return [ChatRoomMessageRestDTO]
     */
    @POST("chats/{chatRoomId}/send-message")
    suspend fun sendMessage(@Path("chatRoomId") chatRoomId: UUID, @Body chatMessageToSaveRestDTO: ChatMessageToSaveRestDTO?): Result<ChatRoomMessageRestDTO>

    /**
     * 
     * 
     * @param interlocutorNotificationsRestDTO  (required)
     * @return [Unit]
     */
    @POST("chats/p2p-chat-notifications")
    suspend fun setP2PChatRoomNotificationsAllowed(@Body interlocutorNotificationsRestDTO: InterlocutorNotificationsRestDTO): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @return [Unit]
     */
    @POST("chats/{chatRoomId}/typing")
    suspend fun typing(@Path("chatRoomId") chatRoomId: UUID): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param chatRoomUpdatePropertiesDTO  (optional)
     * @return [Unit]
     */
    @PATCH("chats/{chatRoomId}")
    suspend fun updateChatRoomProperties(@Path("chatRoomId") chatRoomId: UUID, @Body chatRoomUpdatePropertiesDTO: ChatRoomUpdatePropertiesDTO?): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param profileId  (required)
     * @param chatRoomUserUpdateRequestDTO  (optional)
     * @return [Unit]
     */
    @PATCH("chats/{chatRoomId}/participants/{profileId}")
    suspend fun updateChatUser(@Path("chatRoomId") chatRoomId: UUID, @Path("profileId") profileId: UUID, @Body chatRoomUserUpdateRequestDTO: ChatRoomUserUpdateRequestDTO?): Result<Unit>

    /**
     * 
     * 
     * @param chatRoomId  (required)
     * @param lastReadDateRestDTO  (optional)
     * @return [Unit]
     */
    @POST("chats/{chatRoomId}/last-read-at")
    suspend fun updateLastReadAt(@Path("chatRoomId") chatRoomId: UUID, @Body lastReadDateRestDTO: LastReadDateRestDTO?): Result<Unit>

}
