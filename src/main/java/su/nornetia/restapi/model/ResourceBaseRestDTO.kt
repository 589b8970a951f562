/*
 * Describes a stored resource for JSON; the key "size" maps to propertySize, and only metadata may
 * be absent.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ResourceBaseRestDTO(
    @Json(name = "resourceId") val resourceId: UUID,
    @Json(name = "name") val name: String,
    @Json(name = "size") val propertySize: Long,
    @Json(name = "mimeType") val mimeType: String,
    @Json(name = "createdDate") val createdDate: Long,
    @Json(name = "metadata") val metadata: ResourceMetaDataDTO? = null
)
