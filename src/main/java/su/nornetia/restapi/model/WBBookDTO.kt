/*
 * Moshi-mapped JSON form of a book with one page, a name, an index, a page count and a createBy
 * id, each nullable and defaulting to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class WBBookDTO (
    @Json(name = "page") val page: WBPageDTO? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "index") val index: Int? = null,
    @Json(name = "pageCount") val pageCount: Int? = null,
    @Json(name = "createBy") val createBy: UUID? = null
)
