/*
 * Carries a participant's changed name, name-visibility flag and avatar for one conference session
 * as a Moshi-mapped event.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * The first five fields are required, and the owner profile, owner session hash and avatar default
 * to null, like the owner fields of the count event.
 */
data class ConferenceSessionParticipantDataChangeEvent (
        @Json(name ="conferenceSessionId") val conferenceSessionId: UUID,
        @Json(name ="participantId") val participantId: UUID,
        @Json(name ="profileId") val profileId: UUID,
        @Json(name ="name") val name: String,
        @Json(name ="showOwnName") val showOwnName: Boolean,
        @Json(name ="messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
        @Json(name ="messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null,
        @Json(name ="avatarResourceId") val avatarResourceId: UUID? = null,
)
