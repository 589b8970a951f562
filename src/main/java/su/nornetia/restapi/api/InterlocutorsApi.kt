package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.InterlocutorExtendedRestDTO
import su.nornetia.restapi.model.InterlocutorSearchRequestDTO
import su.nornetia.restapi.model.InterlocutorSearchResponseDTO

/**
 * The three lookups return the same InterlocutorExtendedRestDTO but fill different fields. By
 * contact id, contact, profile and contactSubjects are filled. By LDAP user id, profile and
 * profileSubjects are filled, and contact and contactSubjects only when available. By profile id,
 * profile and profileSubjects are filled, and contact only when available. The LDAP id is a
 * String, while the other two keys are UUIDs. Search conditions travel in a POST body rather than
 * as query parameters.
 */
public interface InterlocutorsApi {


    /**
     * Get available interlocutor types.
     * Get available interlocutor types for invitation.
     *
     * @return [Result]<[kotlin.Array<kotlin.String>]>
     */
    @GET("interlocutors/types")
    public suspend fun getAvailableInterlocutorTypes(
    ): Result<Array<String>>


    /**
     * Get interlocutor extended information by contact id.
     * Get interlocutor extended information by contact id. Fulfill &#x60;contact&#x60;, &#x60;profile&#x60;, &#x60;contactSubjects&#x60; fields.
     *
     * @param contactId Contact identifier
     * @return [Result]<[InterlocutorExtendedRestDTO]>
     */
    @GET("interlocutors/contact/{contactId}")
    public suspend fun findInterlocutorByContact(
        @Path("contactId") contactId: UUID
    ): Result<InterlocutorExtendedRestDTO>


    /**
     * Get interlocutor extended information by ldap user id.
     * Get interlocutor extended information by ldap user id. Fulfill &#x60;contact&#x60; and &#x60;contactSubjects&#x60; if available. Fulfull &#x60;profile&#x60;, &#x60;profileSubjects&#x60;
     *
     * @param userId LDAP user id
     * @return [Result]<[InterlocutorExtendedRestDTO]>
     */
    @GET("interlocutors/ldap/{userId}")
    public suspend fun findInterlocutorByLdapUser(
        @Path("userId") userId: String
    ): Result<InterlocutorExtendedRestDTO>


    /**
     * Get interlocutor extended information by profile id.
     * Get interlocutor extended information by profile id. Fulfill &#x60;profile&#x60; and &#x60;contact&#x60; if available. Fulfull &#x60;profileSubjects&#x60;, &#x60;fulfillContacts&#x60;
     *
     * @param profileId Profile identifier
     * @return [Result]<[InterlocutorExtendedRestDTO]>
     */
    @GET("interlocutors/profile/{profileId}")
    public suspend fun findInterlocutorByProfile(
        @Path("profileId") profileId: UUID
    ): Result<InterlocutorExtendedRestDTO>


    /**
     * Find interlocutors by input condition
     * Find interlocutors by input condition. If &#x60;fulfillContactSubjects&#x60; and/or &#x60;fulfillProfileSubjects&#x60; is true, then do not found new contacts and change profile events subjects set flag &#x60;subjectsObsolete&#x60; to false
     *
     * @param interlocutorSearchRequestDTO
     * @return [Result]<[InterlocutorSearchResponseDTO]>
     */
    @POST("interlocutors/find")
    public suspend fun findInterlocutors(
        @Body interlocutorSearchRequestDTO: InterlocutorSearchRequestDTO
    ): Result<InterlocutorSearchResponseDTO>

}
