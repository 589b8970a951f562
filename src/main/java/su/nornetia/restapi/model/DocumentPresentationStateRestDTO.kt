/*
 * Carries a page index plus left, top, right and bottom integers, all required and non-null, under
 * JSON keys of the same name.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class DocumentPresentationStateRestDTO(
    @Json(name = "pageIndex") val pageIndex: Int,
    @Json(name = "left") val left: Int,
    @Json(name = "top") val top: Int,
    @Json(name = "right") val right: Int,
    @Json(name = "bottom") val bottom: Int,
)
