/*
 * Moshi-mapped pairing of a media quality with a maximum video count, both optional and null by
 * default.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class VideoCountRestrictionDTO(
    @Json(name = "mediaQuality")
    val mediaQuality: MediaQualityDTO? = null,
    @Json(name = "maxVideoCount")
    val maxVideoCount: Int? = null,
)
