package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Параметры смены пароля
 *
 * @property oldPassword Старый пароль
 * @property newPassword Новый пароль
 */
data class UserProfileUpdatePasswordRestDTO(
    @Json(name = "oldPassword")
    val oldPassword: String,

    @Json(name = "newPassword")
    val newPassword: String,
)
