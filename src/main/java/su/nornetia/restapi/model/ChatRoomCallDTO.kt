/*
 * Moshi-mapped record of a call in a chat room, holding the room, creator, creation time, a state
 * enum and an optional start time.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomCallDTO (
    @Json(name = "callId")               val callId: UUID,
    @Json(name = "chatRoomId")           val chatRoomId: UUID,
    @Json(name = "state")                val state: State,
    @Json(name = "createdAt")            val createdAt: Long,
    @Json(name = "createdBy")            val createdBy: UUID,
    @Json(name = "startedAt")            val startedAt: Long? = null
) {
    enum class State(val value: String) {
        @Json(name = "INACTIVE")         INACTIVE("INACTIVE"),
        @Json(name = "DIALING")          DIALING("DIALING"),
        @Json(name = "ACTIVE")           ACTIVE("ACTIVE")
    }
}
