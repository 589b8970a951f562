package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Параметры обновления участника конференции
 * @param name Имя участника
 * @param mediaState Состояние медиа потоков
 * @param permissions Установленные пользователем разрешения
 * @param roles Роли, с которыми подключается участник на конференции
 */
data class ConferenceSessionParticipantUpdateParametersRestDTO(
    @Json(name = "name")
    val name: String? = null,

    @Json(name = "mediaState")
    val mediaState: MediaStateParameterValueRestDTO? = null,

    @Json(name = "permissions")
    val permissions: PermissionParameterValueRestDTO? = null,

    @Json(name = "roles")
    val roles: Array<Roles>? = null
) {

    /**
     * Роли, с которыми подключается участник на конференции
     *
     * Values: ATTENDEE,MODERATOR,SPEAKER
     */

    @OptIn(kotlin.ExperimentalStdlibApi::class)
    enum class Roles(val value: kotlin.String) {
        @Json(name = "ATTENDEE") ATTENDEE("ATTENDEE"),
        @Json(name = "MODERATOR") MODERATOR("MODERATOR"),
        @Json(name = "SPEAKER") SPEAKER("SPEAKER");
    }

}
