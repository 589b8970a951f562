/*
 * Pairs one of five quality levels with a ScreenShareQualityDTO, and either side may be null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class MapEntryRestDTOMediaPresetLevelScreenShareQualityDTO(
    @Json(name = "key") val key: Key? = null,
    @Json(name = "value") val value: ScreenShareQualityDTO? = null
) {
    /**
     * This is a separate type from the media preset Key even though the constants are identical,
     * so the two cannot be used in place of each other.
     */
    enum class Key(val value: kotlin.String) {
        @Json(name = "LOWEST") LOWEST("LOWEST"),
        @Json(name = "LOW") LOW("LOW"),
        @Json(name = "NORMAL") NORMAL("NORMAL"),
        @Json(name = "FINE") FINE("FINE"),
        @Json(name = "FINEST") FINEST("FINEST")
    }
}
