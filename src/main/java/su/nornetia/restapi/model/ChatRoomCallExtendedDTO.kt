/*
 * Moshi maps each property to the JSON key of the same name. callId, chatRoomId, state, createdAt
 * and createdBy have no default, so a payload without them fails to decode. startedAt,
 * participants and presentation fall back to null when absent.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

// Rest representation of a chat room call with its full info
data class ChatRoomCallExtendedDTO (
    @Json(name = "callId") 
    val callId: UUID,

    @Json(name = "chatRoomId") 
    val chatRoomId: UUID,

    @Json(name = "state") 
    val state: State,

    @Json(name = "createdAt") 
    val createdAt: Long,

    @Json(name = "createdBy") 
    val createdBy: UUID,

    @Json(name = "startedAt") 
    val startedAt: Long? = null,

    @Json(name = "participants") 
    val participants: Array<ChatRoomCallParticipantDTO>? = null,

    @Json(name = "presentation") 
    val presentation: ChatRoomCallPresentationDTO? = null
) {

    /**
     * Each constant's value equals its JSON name, so value gives the exact text sent on the wire.
     */
    enum class State(val value: String) {
        @Json(name = "INACTIVE") INACTIVE("INACTIVE"),
        @Json(name = "DIALING") DIALING("DIALING"),
        @Json(name = "ACTIVE") ACTIVE("ACTIVE");
    }
}
