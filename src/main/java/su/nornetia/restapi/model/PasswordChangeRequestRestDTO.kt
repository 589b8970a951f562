package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * DTO для смены пароля
 */
data class PasswordChangeRequestRestDTO(
    @Json(name = "newPassword")
    val newPassword: String? = null

)
