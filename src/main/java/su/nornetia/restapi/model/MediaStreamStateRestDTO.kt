/*
 * Moshi-mapped pair of a participant's media state and stream type, both optional and null by
 * default. Its enums hold the same constants as MediaRoomStreamChangedEvent's but are separate
 * Kotlin types, so converting between them needs a lookup by name or value.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Состояние потоков участника конференции
 */
data class MediaStreamStateRestDTO (

    @Json(name = "mediaState") val mediaState: MediaStreamStateRestDTO.MediaState? = null,

    @Json(name = "streamType") val streamType: MediaStreamStateRestDTO.StreamType? = null
) {
    /**
     *
     *
     * Values: NONE,AUDIO,VIDEO,AUDIO_VIDEO
     */
    enum class MediaState(val value: kotlin.String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO");
    }

    /**
     *
     *
     * Values: SPEAKER,SCREENSHARE
     */
    enum class StreamType(val value: kotlin.String) {
        @Json(name = "SPEAKER") SPEAKER("SPEAKER"),
        @Json(name = "SCREENSHARE") SCREENSHARE("SCREENSHARE");
    }
}
