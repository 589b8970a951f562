package su.nornetia.restapi.api

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.NameRestDTO

/**
 * A file resource must exist before it can be filled: createResource returns the new identifier,
 * then upload sends the contents one chunk per call. Each chunk range is half-open, so
 * neighbouring chunks share a boundary. For example, a 10000-byte file sent in two calls uses
 * 0..5000 and 5000..10000, both with resourceSize 10000. In download, Retrofit leaves out null
 * query values, so with width and height both null the page keeps its best lossless resolution.
 */
@Suppress("LongMethod")
public interface FileResourcesApi {


    /**
     * Gets file resource contents.
     * Get file contents by file identifier
     *
     * @param resourceId Resource identifier
     * @param contentDisposition Content-disposition header (optional)
     * @param fileName File name for content-disposition header. The parameter is ignored if content-disposition has values &#39;inline&#39; or &#39;attachment&#39; (optional)
     * @param width If the resource id the page of the document, the proposed width in pixels. The given width can&#39;t gain maximum resolution. The result page resolution - for width, the height will be computed proportional height to width (optional)
     * @param height If the resource id the page of the document, the proposed page height in pixels. The given height can&#39;t gain maximum resolution. The result page resolution - will be fitted to big side of the resulted page, for width, the height will be computed proportional height to width. If both width and hight are not defined, the best loseless resolution of the documennt page is used (optional)
     * @return [Result]<[Unit]>
     */
    @GET("resources/{resourceId}")
    public suspend fun download(
        @Path("resourceId") resourceId: UUID,
        @Query("contentDisposition") contentDisposition: String? = null,
        @Query("fileName") fileName: String? = null,
        @Query("width") width: Long? = null,
        @Query("height") height: Long? = null
    ): Result<Unit>


    /**
     * Create empty file resource
     * Create a new file resource and returns its identifier.  This resource is empty. To fill the contents use \&quot;upload\&quot; for the resource. To use the resource it should be marked &#39;ready&#39; by \&quot;ready\&quot; method
     *
     * @param nameRestDTO
     * @return [Result]<[UUID]>
     */
    @POST("resources/create")
    public suspend fun createResource(
        @Body nameRestDTO: NameRestDTO
    ): Result<UUID>


    /**
     * Upload file resource.
     * Upload data to the file resource
     *
     * @param resourceId Resource identifier
     * @param chunkBegin The binary file part index, inclusive, 0-based
     * @param chunkEnd The binary file part end index, exclusive, 0-based
     * @param resourceSize The total file size
     * @param body Not implemented (optional)
     * @return [Result]<[Unit]>
     */
    @POST("resources/{resourceId}")
    public suspend fun upload(
        @Path("resourceId") resourceId: UUID,
        @Header("chunkBegin") chunkBegin: Long,
        @Header("chunkEnd") chunkEnd: Long,
        @Header("resourceSize") resourceSize: Long,
        @Body body: Any? = null
    ): Result<Unit>

}
