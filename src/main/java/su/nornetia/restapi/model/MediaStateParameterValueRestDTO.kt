/*
 * Moshi-mapped wrapper for one optional media-state value; a missing or null key gives a null
 * value.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 *
 *
 * @param value Значение параметра
 */
data class MediaStateParameterValueRestDTO (

    /* Значение параметра */
    @Json(name = "value") val value: MediaStateParameterValueRestDTO.Value? = null
) {
    /**
     * Значение параметра
     *
     * Values: NONE,AUDIO,VIDEO,AUDIO_VIDEO
     */
    enum class Value(val value: kotlin.String) {
        /**
         * Same four states as the other media-state enums here, but a distinct type.
         */
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO");
    }
}
