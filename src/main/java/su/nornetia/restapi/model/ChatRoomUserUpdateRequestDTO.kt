/*
 * Request body that sets a chat room member's role; role is non-null with no default, so it must
 * always be given.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ChatRoomUserUpdateRequestDTO (
    @Json(name = "role")
    val role: ChatRoomUserUpdateRequestDTO.Role
) {
    /**
     * Values: OWNER,ADMIN,REGULAR
     */
    enum class Role(val value: kotlin.String) {
        /**
         * This Role is a separate type from ChatRoomUserDTO.Role, so values pass between them only
         * by name.
         */
        @Json(name = "OWNER") OWNER("OWNER"),
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        @Json(name = "REGULAR") REGULAR("REGULAR")
    }

}
