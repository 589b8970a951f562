/*
 * Layout settings mapped by Moshi; every field defaults to null, so missing JSON keys become null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class LayoutDTO (
    @Json(name = "layoutId")
    val layoutId: Int? = null,
    @Json(name = "showNames")
    val showNames: Boolean? = null,
    @Json(name = "showDemonstrationWithVideos")
    val showDemonstrationWithVideos: Boolean? = null
)
