package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Media resource metadata
 */

data class ResourceMetaDataDTO (
    @Json(name = "width") val width: String? = null,
    @Json(name = "height") val height: String? = null,
    @Json(name = "duration") val duration: String? = null,
    @Json(name = "album") val album: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "artist") val artist: String? = null,
    @Json(name = "resourceId") val resourceId: String? = null
)
