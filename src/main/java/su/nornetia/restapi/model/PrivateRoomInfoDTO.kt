package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so a response that omits any key still parses.
 * vncPublication reuses the MediaPublicationDTO shape.
 */
data class PrivateRoomInfoDTO (
    @Json(name = "frameLink") // абсолютная ссылка, на страницу, которая встраивается iframe'ом в нативное приложение и открывается в браузере
    val frameLink: String? = null,
    @Json(name = "selfRegistrationUrl") // ссылка на самостоятельную регистрацию
    val selfRegistrationUrl: String? = null,
    @Json(name = "mediaPublication") // Помещаемая конечной точкой в аудио-видео конференцию публикация потоков
    val mediaPublication: MediaPublicationDTO? = null,
    @Json(name = "vncPublication") // Параметры публикации VNC сервера, позволяющего управлять устройством, которое демонстрирует конечная точка.
    val vncPublication: MediaPublicationDTO? = null,
    // ссылка на конференцию для спикера
    @Json(name = "speakerLink")
    val speakerLink: String? = null,
    // ссылка на конференцию для модератора
    @Json(name = "moderatorLink")
    val moderatorLink: String? = null,
    @Json(name = "guestPasscode")
    val guestPasscode: String? = null,
    @Json(name = "speakerPasscode")
    val speakerPasscode: String? = null
)
