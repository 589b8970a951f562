/*
 * JSON event stating that one owner's chat messages were removed in a conference session,
 * identifying the author and the deleter by participant and profile UUIDs.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Each property is nullable and defaults to null, so an instance can be built with only some ids
 * known.
 */
data class ConferenceChatParticipantMessagesRemovedEvent(
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,

    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID? = null,

    @Json(name = "authorParticipantId")
    val authorParticipantId: UUID? = null,

    @Json(name = "authorProfileId")
    val authorProfileId: UUID? = null,

    @Json(name = "deletedByParticipantId")
    val deletedByParticipantId: UUID? = null,

    @Json(name = "deletedByProfileId")
    val deletedByProfileId: UUID? = null,
)
