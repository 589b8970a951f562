package su.nornetia.restapi.model

import com.squareup.moshi.Json

/** Дата/Время прочтения */
data class LastReadDateRestDTO (
    @Json(name = "lastReadAt")
    val lastReadAt: Long? = null
)
