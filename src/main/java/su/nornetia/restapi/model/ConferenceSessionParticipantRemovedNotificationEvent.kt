package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Событие удаления участника конференции
 * @param notificationId Идентификатор уведомления о событии
 * @param conferenceSessionId Идентификатор сеанса конференции
 * @param participantId Идентификатор участника конференции
 * @param profileId Идентификатор профиля участника конференции
 * @param messageOwnerProfileId Идентификатор профиля владельца сообщения
 * @param messageOwnerSessionIdHash Хэш от идентификатора сессии владельца сообщений
 */
data class ConferenceSessionParticipantRemovedNotificationEvent(
    @Json(name = "notificationId")
    val notificationId: UUID,

    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "participantId")
    val participantId: UUID,

    @Json(name = "profileId")
    val profileId: UUID,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
)
