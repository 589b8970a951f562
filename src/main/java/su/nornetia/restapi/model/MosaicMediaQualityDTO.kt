/*
 * Holds optional width, height, frame rate and bitrate, each defaulting to null so that any of
 * them may be absent.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class MosaicMediaQualityDTO(

    @Json(name = "width")
    val width: Int? = null,

    @Json(name = "height")
    val height: Int? = null,

    @Json(name = "fps")
    val fps: Int? = null,

    @Json(name = "bitrate")
    val bitrate: Int? = null
)
