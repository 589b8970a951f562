/*
 * A leave event carrying only identifiers (profile, call and join token) instead of a participant
 * object, plus the sender's profile id and session hash; every field is nullable.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomCallParticipantLeaveEvent (
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,

    @Json(name = "profileId")
    val profileId: UUID? = null,

    @Json(name = "callId")
    val callId: UUID? = null,

    @Json(name = "joinToken")
    val joinToken: String? = null
)
