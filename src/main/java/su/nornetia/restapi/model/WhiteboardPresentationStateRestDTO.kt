/*
 * Presentation page state read by Moshi, in which every field is nullable, so a null JSON value
 * maps to null instead of failing.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class WhiteboardPresentationStateRestDTO(

    @Json(name = "pageIndex")
    val pageIndex: Int?,

    @Json(name = "left")
    val left: Int?,

    @Json(name = "top")
    val top: Int?,

    @Json(name = "right")
    val right: Int?,

    @Json(name = "bottom")
    val bottom: Int?,

    @Json(name = "bookIndex")
    val bookIndex: Int?
)
