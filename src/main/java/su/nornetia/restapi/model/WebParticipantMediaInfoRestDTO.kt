/*
 * Holds one participant's media session details as a Moshi JSON model whose @Json names match the
 * property names. The nested Protocol enum limits which transport values the protocol field can
 * take.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * The first four fields must be passed to the constructor, while stream info, ip and userAgent
 * default to null and can be left out.
 */
data class WebParticipantMediaInfoRestDTO(
        @Json(name = "mediaConferenceId")
        val mediaConferenceId: UUID,
        @Json(name = "protocol")
        val protocol: Protocol,
        @Json(name = "createdDate")
        val createdDate: Long,
        @Json(name = "handState")
        val handState: Boolean,
        @Json(name = "speakerStreamInfo")
        val speakerStreamInfo: MediaStreamInfoDTO? = null,
        @Json(name = "screenShareStreamInfo")
        val screenShareStreamInfo: MediaStreamInfoDTO? = null,
        @Json(name = "ip")
        val ip: String? = null,
        @Json(name = "userAgent")
        val userAgent: String? = null



) {
        /**
         * Enumeration of used protocols
         * @property RTMP
         * @property WEBRTC
         * @property SIP
         * @property H323
         * @property S4_B
         * @property RTSP
         */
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
                 * The constant is named S4_B, but its JSON name and its value are both S4B, so
                 * only the Kotlin name differs from the wire string.
                 */
                @Json(name = "S4B")
                S4_B("S4B"),

                @Json(name = "RTSP")
                RTSP("RTSP");
        }

}
