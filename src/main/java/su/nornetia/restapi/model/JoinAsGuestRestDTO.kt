package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * guestName and ticketLink have no default and must always be given.
 */
data class JoinAsGuestRestDTO(
    /** Имя гостя */
    @Json(name = "guestName")
    val guestName: String,
    /** Публичная ссылка для подключения гостя */
    @Json(name = "ticketLink")
    val ticketLink: String,
    /** Описание гостя */
    @Json(name = "guestDescription")
    val guestDescription: String? = null
)
