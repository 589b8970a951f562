/*
 * Wraps an optional array of level entries under the key levels, null when absent.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class PresetLevelHolderRestDTO(@Json(name = "levels") val levels: Array<MapEntryRestDTOMediaPresetLevelMediaPresetDTO>? = null)
