/*
 * Moshi-mapped entry pairing a protocol family with an array of media profiles, each part
 * nullable.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Data class equality compares the array by reference, so two entries with equal array contents
 * are still unequal.
 */
data class MapEntryRestDTOProtocolFamilyLinkedListMediaProfileDTO (

    @Json(name = "key")
    val key: Key? = null,

    @Json(name = "value")
    val value: Array<MediaProfileDTO>? = null

) {

    enum class Key(val value: String){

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
        RTSP("RTSP");

    }

    }
