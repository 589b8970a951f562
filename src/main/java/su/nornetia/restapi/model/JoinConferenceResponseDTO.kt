package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * The UUID fields need a UUID adapter registered with Moshi, which has none built in. Absent keys
 * become null.
 */
data class JoinConferenceResponseDTO(
    /** Идентификатор сессии конференции, в которую произведено подключение */
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID? = null,
    /** Идентификатор участника, который присоединился к конференции */
    @Json(name = "participantId")
    val participantId: UUID? = null,
    /** Был ли ранее этот профиль подключен в текущую сессию */
    @Json(name = "alreadyJoined")
    val alreadyJoined: Boolean? = null,
    /** Подключается ли участник только с аудио */
    @Json(name = "isAudioOnlyMode")
    val isAudioOnlyMode: Boolean? = null
)
