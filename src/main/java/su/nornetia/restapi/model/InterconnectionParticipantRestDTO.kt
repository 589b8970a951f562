/*
 * Describes one interconnection participant as JSON mapped by Moshi: interconnection and media
 * conference ids, protocol and direction flag are required, while the connected conference id and
 * VVoIP media info are nullable and default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class InterconnectionParticipantRestDTO (
    @Json(name = "interconnectionId") val interconnectionId: UUID,
    @Json(name = "protocol") val protocol: Protocol,
    @Json(name = "isIncoming") val isIncoming: Boolean,
    @Json(name = "mediaConferenceId") val mediaConferenceId: UUID,
    @Json(name = "connectedMediaConferenceId") val connectedMediaConferenceId: UUID? = null,
    @Json(name = "vvoipMediaInfo") val vvoipMediaInfo: VVoIPParticipantMediaInfoRestDTO? = null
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

            /**
             * The JSON name and value are S4B but the Kotlin constant is S4_B, so compare by enum
             * or value, not by constant name.
             */
            @Json(name = "S4B")
            S4_B("S4B"),

            @Json(name = "RTSP")
            RTSP("RTSP")

        }
    }
