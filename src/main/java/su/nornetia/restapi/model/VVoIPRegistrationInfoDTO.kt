/*
 * Moshi-mapped registration details for a VoIP endpoint, where every field is an optional string
 * that defaults to null when absent.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class VVoIPRegistrationInfoDTO(
    @Json(name = "server")
    val server: String? = null,
    @Json(name = "realm")
    val realm: String? = null,
    @Json(name = "login")
    val login: String? = null,
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "extension")
    val extension: String? = null
)
