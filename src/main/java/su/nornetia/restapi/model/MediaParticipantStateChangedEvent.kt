/*
 * Moshi-mapped event payload reporting which media a conference participant currently has active.
 * Every field is nullable with a null default, so absent JSON keys decode to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class MediaParticipantStateChangedEvent(

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,

    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID? = null,

    @Json(name = "participantId")
    val participantId: UUID? = null,

    @Json(name = "activeState")
    val activeState: ActiveState? = null
) {
    enum class ActiveState(val value: String) {
        @Json(name = "NONE")
        NONE("NONE"),
        @Json(name = "AUDIO")
        AUDIO("AUDIO"),
        @Json(name = "VIDEO")
        VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO")
        AUDIO_VIDEO("AUDIO_VIDEO");
    }
}
