/*
 * Carries one reply to an invitation, and Moshi writes it as the constant name of response.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class InviteResponseRestDTO(
    @Json(name = "response") val response: Response,
) {
    /**
     * NONE is a constant of its own, so a reply with no decision is still non-null.
     */
    enum class Response(val value: kotlin.String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "APPROVE") APPROVE("APPROVE"),
        @Json(name = "REJECT") REJECT("REJECT"),
        @Json(name = "MAYBE") MAYBE("MAYBE"),
    }
}
