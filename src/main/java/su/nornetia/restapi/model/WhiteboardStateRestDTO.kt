/*
 * Whiteboard book and page indices plus four edge coordinates, all non-null, unlike the
 * presentation state, so Moshi rejects a null value for any field.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class WhiteboardStateRestDTO(

    @Json(name = "bookIndex")
    val bookIndex: Int,

    @Json(name = "pageIndex")
    val pageIndex: Int,

    @Json(name = "left")
    val left: Int,

    @Json(name = "right")
    val right: Int,

    @Json(name = "top")
    val top: Int,

    @Json(name = "bottom")
    val bottom: Int
)
