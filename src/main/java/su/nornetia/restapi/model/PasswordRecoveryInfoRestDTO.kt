/*
 * Holds the name, login, email and recovery token creation time of a password recovery, with JSON
 * keys mapped by Moshi.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class PasswordRecoveryInfoRestDTO(
    @Json(name = "name") val name: String? = null,

    @Json(name = "login") val login: String? = null,

    @Json(name = "email") val email: String? = null,

    @Json(name = "recoveryTokenCreatedAt") val recoveryTokenCreatedAt: Long? = null
)
