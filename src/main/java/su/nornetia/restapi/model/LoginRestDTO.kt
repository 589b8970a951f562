package su.nornetia.restapi.model

import com.squareup.moshi.Json

/** DTO with login object */
data class LoginRestDTO (
    @Json(name = "login")
    val login: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "rememberMe")
    val rememberMe: Boolean? = null
)
