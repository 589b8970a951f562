/*
 * Moshi-mapped view of one chat room member: profile id, display name, avatar id, read, delivered
 * and added times as Long values, a notification flag and a role. Every property is nullable and
 * defaults to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ChatRoomUserDTO (

    @Json(name = "profileId")
    val profileId: java.util.UUID? = null,

    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "avatar")
    val avatar: java.util.UUID? = null,

    @Json(name = "lastReadAt")
    val lastReadAt: kotlin.Long? = null,

    @Json(name = "lastDeliveredAt")
    val lastDeliveredAt: kotlin.Long? = null,

    @Json(name = "addedToChatRoomAt")
    val addedToChatRoomAt: kotlin.Long? = null,

    @Json(name = "allowNotifications")
    val allowNotifications: kotlin.Boolean? = null,

    @Json(name = "role")
    val role: ChatRoomUserDTO.Role? = null
) {

    /**
     * Values: OWNER,ADMIN,REGULAR
     */
    enum class Role(val value: kotlin.String) {
        @Json(name = "OWNER") OWNER("OWNER"),
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        @Json(name = "REGULAR") REGULAR("REGULAR");
    }

}
