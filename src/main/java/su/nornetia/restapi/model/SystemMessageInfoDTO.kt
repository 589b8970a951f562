/*
 * Models a system message JSON object for Moshi: a message type, an author, a list of users and a
 * call duration, each nullable with a null default so that missing keys decode as null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class SystemMessageInfoDTO(

    @Json(name = "messageType") val messageType: MessageType? = null,

    @Json(name = "author") val author: UserDTO? = null,

    @Json(name = "users") val users: Array<UserDTO>? = null,

    @Json(name = "callDuration") val callDuration: Long? = null

) {

    enum class MessageType(val value: String) {

        @Json(name = "NONE") NONE("NONE"),

        @Json(name = "CREATE_CHAT") CREATE_CHAT("CREATE_CHAT"),

        @Json(name = "ADD_PARTICIPANTS") ADD_PARTICIPANTS("ADD_PARTICIPANTS"),

        @Json(name = "REMOVE_PARTICIPANTS") REMOVE_PARTICIPANTS("REMOVE_PARTICIPANTS"),

        @Json(name = "LEAVE_CHAT") LEAVE_CHAT("LEAVE_CHAT"),

        @Json(name = "CHAT_CALL_STARTED") CHAT_CALL_STARTED("CHAT_CALL_STARTED"),

        @Json(name = "CHAT_CALL_DECLINED") CHAT_CALL_DECLINED("CHAT_CALL_DECLINED"),

        @Json(name = "CHAT_CALL_ENDED") CHAT_CALL_ENDED("CHAT_CALL_ENDED"),

        @Json(name = "CLEAR_CHAT") CLEAR_CHAT("CLEAR_CHAT"),

        @Json(name = "CALL_TRANSFERRED_TO_GROUP_CHAT") CALL_TRANSFERRED_TO_GROUP_CHAT("CALL_TRANSFERRED_TO_GROUP_CHAT"),

        @Json(name = "CALL_TRANSFERRED_FROM_P2P_CHAT") CALL_TRANSFERRED_FROM_P2_P_CHAT("CALL_TRANSFERRED_FROM_P2P_CHAT");

    }

}
