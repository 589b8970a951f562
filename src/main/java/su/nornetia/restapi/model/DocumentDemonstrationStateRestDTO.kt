/*
 * Holds a page index, four integer edges and a document id under matching JSON keys; all six
 * fields are non-null and have no defaults.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class DocumentDemonstrationStateRestDTO (

    @Json(name = "left")
    val left: Int,

    @Json(name = "top")
    val top: Int,

    @Json(name = "pageIndex")
    val pageIndex: Int,

    @Json(name = "right")
    val right: Int,

    @Json(name = "bottom")
    val bottom: Int,

    @Json(name = "documentId")
    val documentId: UUID
)
