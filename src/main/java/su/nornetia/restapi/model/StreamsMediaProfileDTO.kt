package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Model of stream profile format
 *
 * @property name - Profile name
 * @property publishQuality - Quality of profile
 * @property id - Id
 * @property type - Profile type
 * @property protocol - Used protocol
 * @property videoQuality - Video quality
 * @property minVideoQuality - Minimal video quality
 * @property audioQuality - Audio quality
 * @property description - Text description of profile
 * @property videoCountRestrictions - Limitation on allowed number of video
 */
data class StreamsMediaProfileDTO(
    @Json(name = "name")
    val name: kotlin.String,
    @Json(name = "publishQuality")
    val publishQuality: MediaQualityDTO,
    @Json(name = "id")
    val id: kotlin.Int,
    @Json(name = "type")
    val type: Type,
    @Json(name = "protocol")
    val protocol: Protocol,
    @Json(name = "videoQuality")
    val videoQuality: kotlin.Int,
    @Json(name = "minVideoQuality")
    val minVideoQuality: kotlin.Int,
    @Json(name = "audioQuality")
    val audioQuality: kotlin.Int,
    @Json(name = "description")
    val description: kotlin.String? = null,
    @Json(name = "videoCountRestrictions")
    val videoCountRestrictions: Array<VideoCountRestrictionDTO>? = null,
) {
    /**
     * Type and protocol are required with no default, so an unlisted string from the server fails
     * parsing of the whole profile rather than giving null.
     */
    @Suppress("EnumEntryName")
    enum class Type(val value: kotlin.String) {
        @Json(name = "STREAMS")
        STREAMS("STREAMS"),

        @Json(name = "MOSAIC")
        MOSAIC("MOSAIC"),
    }

    @Suppress("EnumEntryName")
    enum class Protocol(val value: kotlin.String) {
        @Json(name = "RTMP")
        RTMP("RTMP"),

        @Json(name = "WEBRTC")
        WEBRTC("WEBRTC"),

        @Json(name = "SIP")
        SIP("SIP"),

        @Json(name = "H323")
        H323("H323"),

        @Json(name = "S4B")
        S4_B("S4B"),

        @Json(name = "RTSP")
        RTSP("RTSP"),
    }
}
