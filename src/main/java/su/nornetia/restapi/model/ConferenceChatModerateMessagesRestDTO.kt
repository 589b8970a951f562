/*
 * Pairs a list of message IDs with a single approve flag, so every listed message gets the same
 * outcome.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

import java.util.UUID

data class ConferenceChatModerateMessagesRestDTO(
    @Json(name = "messageIds") val messageIds: kotlin.Array<UUID>? = null,
    @Json(name = "approve") val approve: kotlin.Boolean? = null,
)
