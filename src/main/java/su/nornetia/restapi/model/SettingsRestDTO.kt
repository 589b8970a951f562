package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Model of settings data used in REST API
 *
 * @property mediaState - State of media
 * @property permissions - Set of permissions
 */
data class SettingsRestDTO(
    @Json(name = "mediaState")
    val mediaState: MediaState? = null,
    @Json(name = "permissions")
    val permissions: Array<MapEntryRestDTOConferencePermissionTypeBoolean>? = null,
) {
    @Suppress("EnumEntryName")
    enum class MediaState(val value: kotlin.String) {
        @Json(name = "NONE")
        NONE("NONE"),

        @Json(name = "AUDIO")
        AUDIO("AUDIO"),

        @Json(name = "VIDEO")
        VIDEO("VIDEO"),

        @Json(name = "AUDIO_VIDEO")
        AUDIO_VIDEO("AUDIO_VIDEO"),
    }
}
