/*
 * Describes an interconnection participant with its protocol, direction, two media conference ids
 * and nested audio info; all fields default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class InterconnectionParticipantDTO(

    @Json(name = "id")
    val id: UUID? = null,

    @Json(name = "protocol")
    val protocol: InterconnectionParticipantDTO.Protocol? = null,

    @Json(name = "isIncoming")
    val isIncoming: Boolean? = null,

    @Json(name = "mediaConferenceId")
    val mediaConferenceId: UUID? = null,

    @Json(name = "connectedMediaConferenceId")
    val connectedMediaConferenceId: UUID? = null,

    @Json(name = "audioInfo")
    val audioInfo: AudioParticipantInfoDTO? = null
) {

    enum class Protocol(val value: kotlin.String) {

        @Json(name = "RTMP")
        RTMP("RTMP"),

        @Json(name = "WEBRTC")
        WEBRTC("WEBRTC"),

        @Json(name = "SIP")
        SIP("SIP"),

        @Json(name = "H323")
        H323("H323"),

        /**
         * The Kotlin constant is named S4_B, while both its JSON name and value stay S4B, so
         * serialized output uses S4B.
         */
        @Json(name = "S4B")
        S4_B("S4B"),

        @Json(name = "RTSP")
        RTSP("RTSP");
    }
}
