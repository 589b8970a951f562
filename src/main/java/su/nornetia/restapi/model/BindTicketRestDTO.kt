package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * 
 * Ограничение доступа на скачивание
 */
data class BindTicketRestDTO(

    /* Ссылка на архив */
    @Json(name = "ticketLink")
    val ticketLink: String,

    /* Пасскод */
    @Json(name = "passcode")
    val passcode: String? = null
) {

}
