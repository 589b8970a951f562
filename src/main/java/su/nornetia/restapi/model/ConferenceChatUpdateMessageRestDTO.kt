/*
 * Carries an optional replacement message text as its only JSON field.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceChatUpdateMessageRestDTO(
    @Json(name = "message")
    val message: String? = null,
)
