/*
 * Body for joining a call, read and written by Moshi; mediaState and eventBusId must be present,
 * and tokenId may be left out.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ChatRoomCallJoinRestDTO (
    @Json(name = "mediaState") 
    val mediaState: MediaState,

    @Json(name = "eventBusId") 
    val eventBusId: String,

    @Json(name = "tokenId") 
    val tokenId: String? = null
) {

    /**
     * Each constant serializes to the text in its value, for example AUDIO_VIDEO as "AUDIO_VIDEO".
     */
    enum class MediaState(val value: String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO");
    }
}
