package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * 
 * Описание аудио адаптера участника видеоконференции
 */
data class AudioParticipantInfoDTO(

    /* Идентификатор конференции */
    @Json(name = "mediaConferenceId")
    val mediaConferenceId: UUID? = null,

    /* Идентификатор участника */
    @Json(name = "mediaParticipantId")
    val mediaParticipantId: String? = null,

    /* streamInfo */
    @Json(name = "streamInfo")
    val streamInfo: MediaStreamInfoDTO? = null,

    /* secondaryStreamInfo */
    @Json(name = "secondaryStreamInfo")
    val secondaryStreamInfo: MediaStreamInfoDTO? = null,

    /* Признак поддержки FECC (дальним конечным устройством) */
    @Json(name = "isFeccSupported")
    val isFeccSupported: Boolean? = null,

    /* Дата создания участника */
    @Json(name = "createdDate")
    val createdDate: Long? = null,

    /* protocol */
    @Json(name = "protocol")
    val protocol: AudioParticipantInfoDTO.Protocol? = null,

    /* IP адрес участника */
    @Json(name = "ip")
    val ip: String? = null,

    /* Адрес участника (в случае с браузером заполняется его userAgent, в случае с подключением из конечного устройства с помощью НС заполняется его TFS адресом)  */
    @Json(name = "userAgent")
    val userAgent: String? = null
) {

    /**
     * 
     * Values: RTMP,WEBRTC,SIP,H323,S4B,RTSP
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
         * The constant is named S4_B, but the annotation keeps "S4B" as the wire string. The
         * constant can be renamed freely, while changing the annotation changes what is read and
         * written.
         */
        @Json(name = "S4B")
        S4_B("S4B"),

        @Json(name = "RTSP")
        RTSP("RTSP");
    }

}
