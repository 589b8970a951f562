/*
 * Wraps a changed conference session with optional identifiers of the profile and the hashed
 * session that produced the message.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ActiveConferenceSessionChangedEvent(
        @Json(name = "conferenceSession") val conferenceSession: ActiveConferenceSessionRestDTO,
        @Json(name = "messageOwnerProfileId") val messageOwnerProfileId : UUID? = null,
        @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash : String? = null
)
