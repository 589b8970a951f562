package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.GET
import retrofit2.http.Path

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ConferenceTemplateRestDTO

/**
 * Read-only access to conference session templates. The list call takes no arguments, so the set
 * of templates returned depends on the calling user rather than on anything passed in. A single
 * template is fetched by its UUID and includes its regular rule.
 */
public interface ConferenceTemplatesApi {


    /**
     * Find conference session templates by invoking user identifier.
     * Returns list of conference session templates which are should be visible for user.
     *
     * @return [Result]<[kotlin.Array<ConferenceTemplateRestDTO>]>
     */
    @GET("conference-templates")
    public suspend fun getConferenceTemplates(
    ): Result<Array<ConferenceTemplateRestDTO>>


    /**
     * Get conference session template description.
     * Get all parameters of conference session template including regular rule
     *
     * @param conferenceTemplateId An identifier of conference session template
     * @return [Result]<[ConferenceTemplateRestDTO]>
     */
    @GET("conference-templates/{conferenceTemplateId}")
    public suspend fun getConferenceTemplate(
        @Path("conferenceTemplateId") conferenceTemplateId: UUID
    ): Result<ConferenceTemplateRestDTO>

}
