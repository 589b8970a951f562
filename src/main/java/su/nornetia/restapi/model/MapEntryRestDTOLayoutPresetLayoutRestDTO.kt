/*
 * Links one of three layout presets, DEFAULT, ALTERNATIVE1 or ALTERNATIVE2, to a LayoutRestDTO.
 * Either half may be absent from the JSON, which leaves that property null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class MapEntryRestDTOLayoutPresetLayoutRestDTO(
    @Json(name = "key") val key: Key? = null,
    @Json(name = "value") val value: LayoutRestDTO? = null
) {
    enum class Key(val value: kotlin.String) {
        @Json(name = "DEFAULT") DEFAULT("DEFAULT"),
        @Json(name = "ALTERNATIVE1") ALTERNATIVE1("ALTERNATIVE1"),
        @Json(name = "ALTERNATIVE2") ALTERNATIVE2("ALTERNATIVE2")
    }
}
