/*
 * Same page index and four edges as DocumentDemonstrationStateRestDTO but without a document id;
 * every field is a required Int.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class DocumentDemonstrationViewStateRestDTO (

    @Json(name = "left")
    val left: Int,

    @Json(name = "top")
    val top: Int,

    @Json(name = "pageIndex")
    val pageIndex: Int,

    @Json(name = "right")
    val right: Int,

    @Json(name = "bottom")
    val bottom: Int
)
