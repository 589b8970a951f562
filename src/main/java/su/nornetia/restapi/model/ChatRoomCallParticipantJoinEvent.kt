/*
 * A join event carrying the whole participant object plus the sender's profile id and session
 * hash; every field is nullable.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomCallParticipantJoinEvent (
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,

    @Json(name = "participant")
    val participant: ChatRoomCallParticipantDTO? = null
)
