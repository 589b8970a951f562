/*
 * Moshi-mapped delivery state of a message for one member profile, with the Long time of its last
 * change; all fields are nullable and default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ChatRoomUserMessageStatusDTO (
    @Json(name = "profileId")
    val profileId: java.util.UUID? = null,
    @Json(name = "updatedDate")
    val updatedDate: kotlin.Long? = null,
    @Json(name = "messageStatus")
    val messageStatus: ChatRoomUserMessageStatusDTO.MessageStatus? = null
) {

    /**
     * Values: DELIVERED,READ
     */
    enum class MessageStatus(val value: kotlin.String) {
        /**
         * Only DELIVERED and READ exist as constants, each with its JSON name as its value.
         */
        @Json(name = "DELIVERED") DELIVERED("DELIVERED"),
        @Json(name = "READ") READ("READ")
    }

}
