/*
 * Moshi-mapped payload announcing that a conference chat message was removed, naming the message,
 * its session, its author and its deleter by participant and profile ids.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * All properties are nullable and default to null, so consumers must check each before use.
 */
data class ConferenceChatMessageRemovedEvent(
    @Json(name = "messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null,
    @Json(name = "messageId") val messageId: UUID? = null,
    @Json(name = "conferenceSessionId") val conferenceSessionId: UUID? = null,
    @Json(name = "authorParticipantId") val authorParticipantId: UUID? = null,
    @Json(name = "authorProfileId") val authorProfileId: UUID? = null,
    @Json(name = "deletedByParticipantId") val deletedByParticipantId: UUID? = null,
    @Json(name = "deletedByProfileId") val deletedByProfileId: UUID? = null
)
