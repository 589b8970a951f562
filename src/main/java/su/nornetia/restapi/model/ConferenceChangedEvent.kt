/*
 * Describes a conference change as JSON, where conferenceId is required and the owner's profile id
 * and hashed session id may be null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceChangedEvent (
    @Json(name = "conferenceId")
    val conferenceId: java.util.UUID,
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: java.util.UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
)
