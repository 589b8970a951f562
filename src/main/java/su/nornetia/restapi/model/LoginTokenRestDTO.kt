package su.nornetia.restapi.model

import com.squareup.moshi.Json

/** DTO with token object */
data class LoginTokenRestDTO (
    @Json(name = "token")
    val token: String? = null
)
