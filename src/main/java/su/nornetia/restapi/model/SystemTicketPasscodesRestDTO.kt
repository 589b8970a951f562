package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Пароли доступа участника и спикера
 *
 * @property guestPasscode Пароль участника
 * @property speakerPasscode Пароль спикера
 */
data class SystemTicketPasscodesRestDTO(
    @Json(name = "guestPasscode")
    val guestPasscode: String? = null,

    @Json(name = "speakerPasscode")
    val speakerPasscode: String? = null,
)
