/*
 * Models one participant's connection details exchanged as JSON through Moshi, such as streams,
 * protocol, ip, user agent, media profiles and equipment. All properties are nullable and default
 * to null, so absent keys decode to null. The nested Protocol enum limits which protocol strings
 * map to a constant.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class WebParticipantInfoRestDTO(
    @Json(name = "participantStreams")
    val participantStreams: Array<MapEntryRestDTOMediaStreamTypeMediaStreamInfoDTO>? = null,
    @Json(name = "mediaConferenceId")
    val mediaConferenceId: UUID? = null,
    @Json(name = "handState")
    val handState: Boolean? = null,
    @Json(name = "maxMediaProfile")
    val maxMediaProfile: Int? = null,
    @Json(name = "protocol")
    val protocol: Protocol? = null,
    @Json(name = "ip")
    val ip: String? = null,
    @Json(name = "createdDate")
    val createdDate: Long? = null,
    @Json(name = "mediaProfile")
    val mediaProfile: Int? = null,
    @Json(name = "userAgent")
    val userAgent: String? = null,
    @Json(name = "participantEquipment")
    val participantEquipment: MediaParticipantEquipmentDTO? = null,
) {

    /**
     * Values: RTMP,WEBRTC,SIP,H323,S4B,RTSP
     */
    enum class Protocol(val value: String){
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
