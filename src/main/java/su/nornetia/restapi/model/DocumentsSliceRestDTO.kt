/*
 * One page of listed nodes, with a flag for further pages and the overall count.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class DocumentsSliceRestDTO (

    @Json(name = "data")
    val data: Array<FSNodeRestDTO>,

    @Json(name = "hasNext")
    val hasNext: Boolean,

    @Json(name = "totalCount")
    val totalCount: Long

)
