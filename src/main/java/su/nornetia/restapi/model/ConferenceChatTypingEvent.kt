/*
 * Holds a chat payload that Moshi maps by the @Json keys, naming a conference session, a message
 * owner, an author, and an optional target participant.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Every property is nullable with a null default, so a payload that lacks any key still builds,
 * with that property left null.
 */
data class ConferenceChatTypingEvent(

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

    @Json(name = "authorName")
    val authorName: String? = null,

    @Json(name = "authorAvatarId")
    val authorAvatarId: UUID? = null,

    @Json(name = "targetParticipantId")
    val targetParticipantId: UUID? = null
)
