/*
 * Wraps a required array of ResourceBaseRestDTO items with a hasNext flag and a Long totalCount,
 * and all three must be present.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConvertedPagesSliceRestDTO(
    @Json(name = "data") val `data`: Array<ResourceBaseRestDTO>,
    @Json(name = "hasNext") val hasNext: Boolean,
    @Json(name = "totalCount") val totalCount: Long,
)
