/*
 * Carries an invitation to a chat room call as Moshi-mapped JSON; every field is nullable with a
 * null default, so any subset of keys, even an empty object, still decodes.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ChatRoomCallInvitationEvent (
    @Json(name = "messageOwnerProfileId") 
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash") 
    val messageOwnerSessionIdHash: String? = null,

    @Json(name = "chatRoom") 
    val chatRoom: ChatRoomDTO? = null,

    @Json(name = "callId") 
    val callId: UUID? = null,

    @Json(name = "callerId") 
    val callerId: UUID? = null,

    @Json(name = "initialMediaState") 
    val initialMediaState: InitialMediaState? = null
) {

    /**
     * Wire names match value; the constants equal those of ChatRoomCallJoinRestDTO.MediaState, yet
     * the two are distinct types.
     */
    enum class InitialMediaState(val value: String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO");
    }
}
