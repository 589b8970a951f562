package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Проекция экрана
 *
 * @property ownerId          Владелец показываемого экрана
 * @property cursorX          Устарело
 * @property cursorY          Устарело
 * @property cursorLeft       Обычный курсор указателя мыши, начиная слева
 * @property cursorTop        Обычный курсор указателя мыши, начиная сверху
 * @property cursorVisible    Видимость обычного курсора указателя мыши
 * @property id               Идентификатор этой проекции
 * @property state            Текущее состояние проекции
 * @property subscribeUri     RTP-uri к которому можно подключиться для получение видеопотока с экрана владельца в виде RTP
 * @property isRemote         Признак того, что показываемый экран является экранов с удаленного компьютера, доступного в сети
 * @property vncServerAddress Адрес VNC-сервера на удаленном компьтере (ip:port), в случае isRemote = true
 * @property vncPassword      Пароль VNC-сервера (не всегда указывается), в случае isRemote = true
 */
data class ScreenSharePresentationDTO(

    @Json(name = "ownerId")
    val ownerId: UUID? = null,

    @Deprecated("This property is deprecated.")
    @Json(name = "cursorX")
    val cursorX: Int? = null,

    @Deprecated("This property is deprecated.")
    @Json(name = "cursorY")
    val cursorY: Int? = null,

    @Json(name = "cursorLeft")
    val cursorLeft: Int? = null,

    @Json(name = "cursorTop")
    val cursorTop: Int? = null,

    @Json(name = "cursorVisible")
    val cursorVisible: Boolean? = null,

    @Json(name = "id")
    val id: UUID? = null,

    @Json(name = "state")
    val state: PresentationStateDTO? = null,

    @Json(name = "subscribeUri")
    val subscribeUri: String? = null,

    @Json(name = "isRemote")
    val isRemote: Boolean? = null,

    @Json(name = "vncServerAddress")
    val vncServerAddress: String? = null,

    @Json(name = "vncPassword")
    val vncPassword: String? = null,
)
