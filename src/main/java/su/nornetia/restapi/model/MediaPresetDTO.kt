/*
 * Moshi-mapped media preset holding a video mode and integer quality levels, with every field
 * optional and null by default.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class MediaPresetDTO(

    @Json(name = "videoMode")
    val videoMode: MediaQualityDTO? = null,

    @Json(name = "videoQuality")
    val videoQuality: Int? = null,

    @Json(name = "minVideoQuality")
    val minVideoQuality: Int? = null,

    @Json(name = "audioQuality")
    val audioQuality: Int? = null
)
