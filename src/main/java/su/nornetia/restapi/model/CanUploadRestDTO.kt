package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * 
 * Информация о доступности загрузки содержимого для текущего пользователя
 */
data class CanUploadRestDTO(

    /* Информация о доступности загрузки содержимого для текущего пользователя */
    @Json(name = "canUpload")
    val canUpload: Boolean? = null
) {

}
