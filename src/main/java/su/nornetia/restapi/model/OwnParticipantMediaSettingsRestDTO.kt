/*
 * Holds the current participant's own media settings in the JSON shape Moshi reads and writes,
 * with the subscribe limit and both audio gains required and the stream publish URLs, layout and
 * media profile optional, defaulting to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class OwnParticipantMediaSettingsRestDTO(
    @Json(name = "subscribeLimit") val subscribeLimit: SubscribeLimit,
    @Json(name = "outputAudioGain") val outputAudioGain: Int,
    @Json(name = "inputAudioGain") val inputAudioGain: Int,
    @Json(name = "speakerStreamPublishUrl") val speakerStreamPublishUrl: String? = null,
    @Json(name = "screenShareStreamPublishUrl") val screenShareStreamPublishUrl: String? = null,
    @Json(name = "layout") val layout: LayoutRestDTO? = null,
    @Json(name = "maxMediaProfile") val maxMediaProfile: Int? = null,
) {

    /**
     * Each constant's value string repeats its JSON name, so value gives the exact wire text when
     * that is needed outside Moshi.
     */
    enum class SubscribeLimit(val value: String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO");
    }
}
