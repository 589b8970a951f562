/*
 * Wraps the single userIdentifier JSON field of a password recovery request.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class PasswordRecoveryRequestRestDTO(
    @Json(name = "userIdentifier") val userIdentifier: String? = null
)
