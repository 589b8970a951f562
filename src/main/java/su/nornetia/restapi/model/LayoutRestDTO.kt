/*
 * Layout mapped by Moshi; layoutId and showNames both lack defaults.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class LayoutRestDTO (
    @Json(name = "layoutId")
    val layoutId: Int,
    @Json(name = "showNames")
    val showNames: Boolean
)
