/*
 * Join data for a call as Moshi-mapped JSON; chatRoom, participants and publishUrl are required,
 * while a missing presentation becomes null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ChatRoomCallJoinInfoDTO (
    @Json(name = "chatRoom") 
    val chatRoom: ChatRoomDTO,

    @Json(name = "participants") 
    val participants: Array<ChatRoomCallParticipantDTO>,

    @Json(name = "publishUrl") 
    val publishUrl: String,

    @Json(name = "presentation") 
    val presentation: ChatRoomCallPresentationDTO? = null
)
