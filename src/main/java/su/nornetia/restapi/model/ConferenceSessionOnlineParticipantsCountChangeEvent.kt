/*
 * Carries a conference session's current online participant counts as a Moshi-mapped event, with
 * optional fields for the message owner and last media session start.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * The three count and id fields are required, while the last three default to null, so Kotlin
 * callers may leave them out when constructing.
 */
data class ConferenceSessionOnlineParticipantsCountChangeEvent (
        @Json(name ="conferenceSessionId") val conferenceSessionId: UUID,
        @Json(name ="onlineParticipantsCount") val onlineParticipantsCount: Int,
        @Json(name ="onlineFrameParticipantsCount") val onlineFrameParticipantsCount: Int,
        @Json(name ="messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
        @Json(name ="messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null,
        @Json(name ="lastMediaSessionStartDate") val lastMediaSessionStartDate: Long? = null,
)
