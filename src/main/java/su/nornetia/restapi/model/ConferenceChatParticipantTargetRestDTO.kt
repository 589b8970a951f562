/*
 * JSON shape of one conference chat participant: its ids, name, avatar, latest message time and
 * total message count.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * All properties default to null, so none is guaranteed to be present.
 */
data class ConferenceChatParticipantTargetRestDTO(
    @Json(name = "participantId")
    val participantId: UUID? = null,

    @Json(name = "profileId")
    val profileId: UUID? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "avatarId")
    val avatarId: UUID? = null,

    @Json(name = "lastMessageAt")
    val lastMessageAt: Long? = null,

    @Json(name = "totalMessagesCount")
    val totalMessagesCount: Int? = null,
)
