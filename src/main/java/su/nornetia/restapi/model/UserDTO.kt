package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Пользователь системы
 *
 * @property profileId Идентификатор профиля
 * @property name Имя
 */
data class UserDTO(
    @Json(name = "profileId")
    val profileId: UUID? = null,

    @Json(name = "name")
    val name: String? = null,
)
