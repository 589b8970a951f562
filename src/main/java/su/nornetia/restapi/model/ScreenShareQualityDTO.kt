package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Профиль настроек трансляции
 *
 * @property width Ширина экрана
 * @property height Высота экрана
 * @property fps Кадров в секунду
 * @property bandwidth Пропускная способность соединения
 * @property id Идентификатор настройки
 */
data class ScreenShareQualityDTO(

    @Json(name = "width")
    val width: Int? = null,

    @Json(name = "height")
    val height: Int? = null,

    @Json(name = "fps")
    val fps: Int? = null,

    @Json(name = "bandwidth")
    val bandwidth: Int? = null,

    @Json(name = "id")
    val id: Int? = null,
)
