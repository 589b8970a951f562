package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * 
 * Сущность, описывающая представление произвольного участника, который участвует в данном взаимодействии как собеседник.
 */
data class ArbitraryInterlocutorDTO(

    /* Электронная почта произвольного собеседника. */
    @Json(name = "email")
    val email: String? = null,

    /* Номер телефона произвольного собеседника. */
    @Json(name = "phone")
    val phone: String? = null,

    /* Имя произвольного собеседника. */
    @Json(name = "name")
    val name: String? = null
) {

}
