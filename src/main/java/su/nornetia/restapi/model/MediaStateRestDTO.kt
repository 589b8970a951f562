package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 *
 *
 * @param mediaState Медиа состояние участника конференции
 */
data class MediaStateRestDTO (

    /* Медиа состояние участника конференции */
    @Json(name = "mediaState") val mediaState: MediaStateRestDTO.MediaState
) {
    /**
     * Медиа состояние участника конференции
     *
     * Values: NONE,AUDIO,VIDEO,AUDIO_VIDEO
     */
    enum class MediaState(val value: kotlin.String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO");
    }
}
