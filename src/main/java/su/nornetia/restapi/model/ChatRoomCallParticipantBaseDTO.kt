/*
 * Models a call participant for Moshi JSON mapping. Every field is nullable and defaults to null,
 * so any field may be left out.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomCallParticipantBaseDTO(
    @Json(name = "profileId")
    val profileId: UUID? = null,

    @Json(name = "state")
    val state: State? = null,

    @Json(name = "joinToken")
    val joinToken: String? = null
) {

    /**
     * This is a separate type from ChatRoomCallParticipantDTO.State and cannot be used in its
     * place.
     */
    enum class State(val value: String) {
        @Json(name = "DISCONNECTED")
        DISCONNECTED("DISCONNECTED"),

        @Json(name = "DIALING")
        DIALING("DIALING"),

        @Json(name = "CONNECTED")
        CONNECTED("CONNECTED");
    }
}
