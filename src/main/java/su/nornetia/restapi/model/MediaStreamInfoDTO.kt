/*
 * Moshi-mapped description of one participant's media stream: where to subscribe, its media state
 * and the participant's type. Every field is nullable with a null default, so any subset of keys
 * parses. Unlike the event class, participantId is a plain string, not a UUID.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * DTO с информацией о видео/аудио потоке
 */
data class MediaStreamInfoDTO (

    @Json(name = "subscribeUrl") val subscribeUrl: kotlin.String? = null,

    @Json(name = "state") val state: MediaStreamInfoDTO.State? = null,

    @Json(name = "participantType") val participantType: MediaStreamInfoDTO.ParticipantType? = null,

    @Json(name = "participantId") val participantId: kotlin.String? = null
) {
    /**
     *
     *
     * Values: NONE,AUDIO,VIDEO,AUDIO_VIDEO
     */
    enum class State(val value: kotlin.String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO");
    }

    /**
     *
     *
     * Values: WEB,VVoIP
     */
    enum class ParticipantType(val value: kotlin.String) {
        @Json(name = "WEB") WEB("WEB"),
        @Json(name = "VVoIP") VVO_IP("VVoIP");
    }
}
