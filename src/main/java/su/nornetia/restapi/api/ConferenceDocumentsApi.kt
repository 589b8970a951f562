/*
 * Declares the document operations of one conference session as Retrofit suspend functions under
 * conference-sessions/{conferenceSessionId}. Paths under documents/ handle stored documents:
 * listing and paging within a directory, creating, updating and deleting, an upload-size check and
 * converted pages. Paths under demonstration/document/ start, stop and update a shared display.
 * Retrofit fills the @Path values, leaves out null @Query values and serializes the @Body objects,
 * and each call returns the project's Result wrapper.
 */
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
import su.nornetia.restapi.model.CanUploadRestDTO
import su.nornetia.restapi.model.ConvertedPagesSliceRestDTO
import su.nornetia.restapi.model.CursorPositionRestDTO
import su.nornetia.restapi.model.DocumentDemonstrationStateRestDTO
import su.nornetia.restapi.model.DocumentDemonstrationViewStateRestDTO
import su.nornetia.restapi.model.DocumentRestDTO
import su.nornetia.restapi.model.DocumentUpdateParametersRestDTO
import su.nornetia.restapi.model.DocumentsSliceRestDTO

interface ConferenceDocumentsApi {
    /**
     * No body is sent: the directory and resource ids are given only as path segments, and the
     * created document comes back in the result.
     */
    @POST("conference-sessions/{conferenceSessionId}/documents/{directoryId}/create-document-for/{resourceId}")
    suspend fun create(@Path("conferenceSessionId") conferenceSessionId: UUID, @Path("directoryId") directoryId: UUID, @Path("resourceId") resourceId: UUID): Result<DocumentRestDTO>

    @DELETE("conference-sessions/{conferenceSessionId}/documents/{documentId}")
    suspend fun delete1(@Path("conferenceSessionId") conferenceSessionId: UUID, @Path("documentId") documentId: UUID): Result<Unit>

    /**
     * size is a non-null Long, so it is always sent as a query parameter, unlike the optional
     * paging values of the other calls.
     */
    @GET("conference-sessions/{conferenceSessionId}/documents/can-upload")
    suspend fun getCanUpload(@Path("conferenceSessionId") conferenceSessionId: UUID, @Query("size") size: Long): Result<CanUploadRestDTO>

    @GET("conference-sessions/{conferenceSessionId}/documents/{documentId}/pages")
    suspend fun getConvertedPagesFor(@Path("conferenceSessionId") conferenceSessionId: UUID, @Path("documentId") documentId: UUID, @Query("offset") offset: Int? = null, @Query("limit") limit: Int? = null): Result<ConvertedPagesSliceRestDTO>

    /**
     * This path has the same documents/{x} shape as delete1 and update, but a GET here reads that
     * segment as a directory id rather than a document id, so the HTTP verb decides which kind of
     * id is expected.
     */
    @GET("conference-sessions/{conferenceSessionId}/documents/{directoryId}")
    suspend fun listDocuments(@Path("conferenceSessionId") conferenceSessionId: UUID, @Path("directoryId") directoryId: UUID, @Query("orderAsc") orderAsc: Boolean? = null, @Query("sortField") sortField: String? = null, @Query("offset") offset: Int? = null, @Query("limit") limit: Int? = null): Result<DocumentsSliceRestDTO>

    @POST("conference-sessions/{conferenceSessionId}/demonstration/document/start")
    suspend fun startDemonstrationDocument(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body documentDemonstrationStateRestDTO: DocumentDemonstrationStateRestDTO): Result<Unit>

    /**
     * Stopping needs only the session id and sends no body, while start posts a
     * DocumentDemonstrationStateRestDTO.
     */
    @POST("conference-sessions/{conferenceSessionId}/demonstration/document/stop")
    suspend fun stopDemonstrationDocument(@Path("conferenceSessionId") conferenceSessionId: UUID): Result<Unit>

    @PATCH("conference-sessions/{conferenceSessionId}/documents/{documentId}")
    suspend fun update(@Path("conferenceSessionId") conferenceSessionId: UUID, @Path("documentId") documentId: UUID, @Body documentUpdateParametersRestDTO: DocumentUpdateParametersRestDTO): Result<Unit>

    @PATCH("conference-sessions/{conferenceSessionId}/demonstration/document/cursor")
    suspend fun updateCursorViewState(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body cursorPositionRestDTO: CursorPositionRestDTO): Result<Unit>

    @PATCH("conference-sessions/{conferenceSessionId}/demonstration/document/state")
    suspend fun updateDemonstrationDocumentViewState(@Path("conferenceSessionId") conferenceSessionId: UUID, @Body documentDemonstrationViewStateRestDTO: DocumentDemonstrationViewStateRestDTO): Result<Unit>

}
