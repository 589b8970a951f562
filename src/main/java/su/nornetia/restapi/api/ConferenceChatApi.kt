/*
 * Declares the chat operations of one conference session as Retrofit suspend functions, each bound
 * to an HTTP verb and a relative path under conference-sessions/{conferenceSessionId}/messages.
 * Retrofit builds the implementation: it puts the @Path arguments into the template, appends only
 * the non-null @Query arguments and serializes the @Body argument with the configured converter.
 * Each call returns the project's Result wrapper, with Unit for commands and a DTO for reads and
 * for sending. The calls are independent of each other, and the interface keeps no state between
 * them.
 */
package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ConferenceChatMessageRestDTO
import su.nornetia.restapi.model.ConferenceChatMessagesSliceRestDTO
import su.nornetia.restapi.model.ConferenceChatModerateMessagesRestDTO
import su.nornetia.restapi.model.ConferenceChatNewMessageRestDTO
import su.nornetia.restapi.model.ConferenceChatParticipantTargetRestDTO
import su.nornetia.restapi.model.ConferenceChatRemoveAllMessagesRequestRestDTO
import su.nornetia.restapi.model.ConferenceChatRemoveAllParticipantMessagesRequestRestDTO
import su.nornetia.restapi.model.ConferenceChatUpdateMessageRestDTO
import su.nornetia.restapi.model.EntityIdRestDTO

interface ConferenceChatApi {
    /**
     * Both path segments must be filled: id picks the message inside the session named by
     * conferenceSessionId, and the update DTO goes in the request body.
     */
    @PATCH("conference-sessions/{conferenceSessionId}/messages/{id}")
    suspend fun editMessage1(@Path("conferenceSessionId") conferenceSessionId: UUID, @Path("id") id: UUID, @Body conferenceChatUpdateMessageRestDTO: ConferenceChatUpdateMessageRestDTO): Result<Unit>

    /**
     * moderationStatuses is the only required filter; Retrofit adds one moderationStatuses
     * parameter per array element, so an array of two statuses yields two repeated parameters and
     * an empty array sends none. Every other filter defaults to null and is then left out of the
     * query string.
     */
    @GET("conference-sessions/{conferenceSessionId}/messages")
    suspend fun getMessages(@Path("conferenceSessionId") conferenceSessionId: UUID, @Query("moderationStatuses") moderationStatuses: kotlin.Array<String>, @Query("target") target: String? = null, @Query("textContains") textContains: String? = null, @Query("dateFrom") dateFrom: Long? = null, @Query("dateTo") dateTo: Long? = null, @Query("relateToModeratedAt") relateToModeratedAt: Boolean? = null, @Query("onlyMyModeration") onlyMyModeration: Boolean? = null, @Query("size") size: Int? = null, @Query("orderAsc") orderAsc: Boolean? = null): Result<ConferenceChatMessagesSliceRestDTO>

    @GET("conference-sessions/{conferenceSessionId}/messages/participant-targets")
    suspend fun getParticipantTargets(@Path("conferenceSessionId") conferenceSessionId: UUID): Result<kotlin.Array<ConferenceChatParticipantTargetRestDTO>>

    @POST("conference-sessions/{conferenceSessionId}/messages/moderate")
    suspend fun moderateMessages(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body conferenceChatModerateMessagesRestDTO: ConferenceChatModerateMessagesRestDTO): Result<Unit>

    @POST("conference-sessions/{conferenceSessionId}/messages/remove-all")
    suspend fun removeAllMessages(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body conferenceChatRemoveAllMessagesRequestRestDTO: ConferenceChatRemoveAllMessagesRequestRestDTO): Result<Unit>

    @POST("conference-sessions/{conferenceSessionId}/messages/remove-all-for-participant")
    suspend fun removeAllParticipantMessages(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body conferenceChatRemoveAllParticipantMessagesRequestRestDTO: ConferenceChatRemoveAllParticipantMessagesRequestRestDTO): Result<Unit>

    /**
     * The message ids travel as a bare array in the request body, not in the path, so several
     * messages can be removed with one POST.
     */
    @POST("conference-sessions/{conferenceSessionId}/messages/remove")
    suspend fun removeMessages1(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body javaUtilUUID: kotlin.Array<UUID>): Result<Unit>

    @POST("conference-sessions/{conferenceSessionId}/messages/send")
    suspend fun sendMessage1(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body conferenceChatNewMessageRestDTO: ConferenceChatNewMessageRestDTO): Result<ConferenceChatMessageRestDTO>

    @POST("conference-sessions/{conferenceSessionId}/messages/typing")
    suspend fun typing1(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body entityIdRestDTO: EntityIdRestDTO): Result<Unit>

}
