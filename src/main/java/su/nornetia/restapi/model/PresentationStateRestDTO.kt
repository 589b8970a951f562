/*
 * Holds the same page index and four edges as PresentationStateDTO plus bookIndex, but every Int
 * is non-null, so each key must appear in the JSON.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class PresentationStateRestDTO(@Json(name = "pageIndex") val pageIndex: Int,
                              @Json(name = "left") val left: Int,
                              @Json(name = "top") val top: Int,
                              @Json(name = "right") val right: Int,
                              @Json(name = "bottom") val bottom: Int,
                              @Json(name = "bookIndex") val bookIndex: Int)
