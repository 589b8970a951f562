/*
 * Moshi-mapped record of one participant's media session: the conference id, protocol, creation
 * time and FECC flag are required, while the stream details, IP and user agent default to null
 * when absent.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class VVoIPParticipantMediaInfoRestDTO(
    @Json(name = "mediaConferenceId")
    val mediaConferenceId: UUID,
    @Json(name = "protocol")
    val protocol: Protocol,
    @Json(name = "createdDate")
    val createdDate: Long,
    @Json(name = "isFeccSupported")
    val isFeccSupported: Boolean,
    @Json(name = "speakerStreamInfo")
    val speakerStreamInfo: MediaStreamInfoDTO? = null,
    @Json(name = "screenShareStreamInfo")
    val screenShareStreamInfo: MediaStreamInfoDTO? = null,
    @Json(name = "ip")
    val ip: String? = null,
    @Json(name = "userAgent")
    val userAgent: String? = null,
) {
    enum class Protocol(val value: String) {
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
        RTSP("RTSP")
    }
}
