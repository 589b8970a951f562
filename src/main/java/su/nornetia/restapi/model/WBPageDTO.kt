/*
 * Models one page as JSON through Moshi: its index, id, float width and height, and the
 * WBElementDTO records on it, each nullable with a null default.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class WBPageDTO(
    @Json(name = "index")
    val index: Int? = null,
    @Json(name = "documentPageId")
    val documentPageId: UUID? = null,
    @Json(name = "elementDTOs")
    val elementDTOs: Array<WBElementDTO>? = null,
    @Json(name = "pageWidth")
    val pageWidth: Float? = null,
    @Json(name = "pageHeight")
    val pageHeight: Float? = null,
)
