/*
 * Maps the nullable width, height and fps used as MediaPublicationDTO.mediaQuality with Moshi,
 * each defaulting to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class MediaQualityDTO(
    @Json(name = "width")
    val width: Int? = null,

    @Json(name = "height")
    val height: Int? = null,

    @Json(name = "fps")
    val fps: Int? = null,
)
