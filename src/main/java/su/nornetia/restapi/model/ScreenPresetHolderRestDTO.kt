/*
 * Wraps an optional levels array, read and written under the JSON key levels.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ScreenPresetHolderRestDTO (

    @Json(name = "levels") val levels: Array<MapEntryRestDTOMediaPresetLevelScreenShareQualityDTO>? = null

) {
}
