/*
 * Maps a mosaic media profile to and from JSON through Moshi, binding each property by its @Json
 * name. publishQuality and mosaicQuality hold nested DTOs. type and protocol accept only the
 * constants of the enums below. description is the only property that is nullable and has a
 * default.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class MosaicMediaProfileDTO(

    @Json(name = "name")
    val name: String,

    @Json(name = "publishQuality")
    val publishQuality: MediaQualityDTO,

    @Json(name = "id")
    val id: Int,

    @Json(name = "type")
    val type: Type,

    @Json(name = "protocol")
    val protocol: Protocol,

    @Json(name = "videoQuality")
    val videoQuality: Int,

    @Json(name = "minVideoQuality")
    val minVideoQuality: Int,

    @Json(name = "audioQuality")
    val audioQuality: Int,

    @Json(name = "mosaicQuality")
    val mosaicQuality: MosaicMediaQualityDTO,

    @Json(name = "description")
    val description: String? = null
) {

    enum class Type(val value: String) {
        @Json(name = "STREAMS")
        STREAMS("STREAMS"),

        @Json(name = "MOSAIC")
        MOSAIC("MOSAIC");
    }

    enum class Protocol(val value: String) {
        @Json(name = "RTMP")
        RTMP("RTMP"),

        @Json(name = "WEBRTC")
        WEBRTC("WEBRTC"),

        @Json(name = "SIP")
        SIP("SIP"),

        @Json(name = "H323")
        H323("H323"),

        /**
         * The Kotlin name S4_B differs from the JSON text S4B, and both the annotation and value
         * keep the wire form.
         */
        @Json(name = "S4B")
        S4_B("S4B"),

        @Json(name = "RTSP")
        RTSP("RTSP");
    }
}
