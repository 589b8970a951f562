/*
 * Moshi-mapped conference layout: a numeric layoutId and two display flags, all required and
 * non-null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceLayoutRestDTO(
    @Json(name = "layoutId") val layoutId: Int,
    @Json(name = "showNames") val showNames: Boolean,
    @Json(name = "showDemonstrationWithVideos") val showDemonstrationWithVideos: Boolean
)
