/*
 * Models a participant in a specific chat room call for Moshi JSON mapping. Besides the base
 * fields it adds the call id, media state and subscribe URI. Profile id, state, call id and media
 * state are non-null with no default, so every instance must supply them. Join token and subscribe
 * URI may be absent.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomCallParticipantDTO (
    @Json(name = "profileId")
    val profileId: UUID,

    @Json(name = "state")
    val state: State,

    @Json(name = "chatRoomCallId")
    val chatRoomCallId: UUID,

    @Json(name = "mediaState")
    val mediaState: MediaState,

    @Json(name = "joinToken")
    val joinToken: String? = null,

    @Json(name = "subscribeUri")
    val subscribeUri: String? = null
) {
    /**
     * Each constant's value string matches both its name and its JSON name.
     */
    enum class MediaState(val value: String) {
        @Json(name = "NONE")
        NONE("NONE"),

        @Json(name = "AUDIO")
        AUDIO("AUDIO"),

        @Json(name = "VIDEO")
        VIDEO("VIDEO"),

        @Json(name = "AUDIO_VIDEO")
        AUDIO_VIDEO("AUDIO_VIDEO");
    }

    enum class State(val value: String) {
        @Json(name = "DISCONNECTED")
        DISCONNECTED("DISCONNECTED"),

        @Json(name = "DIALING")
        DIALING("DIALING"),

        @Json(name = "CONNECTED")
        CONNECTED("CONNECTED");
    }
}
