/*
 * Describes a cleared conference chat as JSON, and every field is nullable.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * deleteInAllConferenceSessions is a nullable Boolean, so a reader must handle null as well as
 * true and false.
 */
data class ConferenceChatClearedEvent (
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: java.util.UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: java.util.UUID? = null,
    @Json(name = "deleteInAllConferenceSessions")
    val deleteInAllConferenceSessions: Boolean? = null
)
