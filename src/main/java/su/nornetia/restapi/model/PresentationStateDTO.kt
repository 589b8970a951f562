/*
 * Page position with a page index and left, top, right and bottom edges, each defaulting to null
 * so any JSON key may be omitted.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class PresentationStateDTO(
    @Deprecated("This property is deprecated.")
    @Json(name = "leftSide")
    val leftSide: Int? = null,
    @Deprecated("This property is deprecated.")
    @Json(name = "topSide")
    val topSide: Int? = null,
    @Json(name = "pageIndex")
    val pageIndex: Int? = null,
    @Json(name = "left")
    val left: Int? = null,
    @Json(name = "top")
    val top: Int? = null,
    @Json(name = "right")
    val right: Int? = null,
    @Json(name = "bottom")
    val bottom: Int? = null
)
