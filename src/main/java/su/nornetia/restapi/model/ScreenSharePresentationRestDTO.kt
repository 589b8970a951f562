package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Информация о проекции экрана
 *
 * @property presentationId идентификатор проекции
 * @property ownerParticipantId ид участника, чей экран показываем.
 * @property subscribeUri uri к экрану демонстрации
 * @property isRemote Признак того, что показываемый экран является экранов с удаленного компьютера, доступного в сети
 */
data class ScreenSharePresentationRestDTO(

    @Json(name = "presentationId")
    val presentationId: UUID,

    @Json(name = "ownerParticipantId")
    val ownerParticipantId: UUID,

    @Json(name = "subscribeUri")
    val subscribeUri: String,

    @Json(name = "isRemote")
    val isRemote: Boolean,
)
