/*
 * Moshi-mapped payload reporting one participant's media state in a call, keyed by user and call
 * IDs; every field defaults to null, so a missing JSON key decodes as null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomCallParticipantMediaStateChangeEvent(
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,
    @Json(name = "userId")
    val userId: UUID? = null,
    @Json(name = "chatRoomCallId")
    val chatRoomCallId: UUID? = null,
    @Json(name = "mediaState")
    val mediaState: MediaState? = null
) {
    enum class MediaState(val value: String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO")
    }
}
