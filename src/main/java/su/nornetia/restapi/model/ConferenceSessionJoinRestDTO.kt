/*
 * Moshi-mapped payload for joining a conference session, holding the supported protocols and an
 * event bus id, which are required, plus an optional ticket and token.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceSessionJoinRestDTO (

    @Json(name = "supportedProtocols")
    val supportedProtocols: Array<SupportedProtocols>,

	@Json(name = "eventBusId")
    val eventBusId: String,

	@Json(name = "ticketInfo")
    val ticketInfo: BindTicketRestDTO? = null,

	@Json(name = "tokenId")
    val tokenId: String? = null

) {

    /**
     * Поддерживаемые протоколы
     *
     * Values: RTMP,WEBRTC,SIP,H323,S4B,RTSP
     */
    
    enum class SupportedProtocols(val value: String) {

        @Json(name ="RTMP")
        RTMP("RTMP"),

        @Json(name ="WEBRTC")
        WEBRTC("WEBRTC"),

        @Json(name ="SIP")
        SIP("SIP"),

        @Json(name ="H323")
        H323("H323"),

        /**
         * The Kotlin constant is S4_B, while its JSON name and value are both S4B, so serialized
         * text never contains the underscore.
         */
        @Json(name ="S4B")
        S4_B("S4B"),

        @Json(name ="RTSP")
        RTSP("RTSP");

    }

}
