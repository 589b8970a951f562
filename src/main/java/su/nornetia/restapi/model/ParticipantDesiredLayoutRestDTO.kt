/*
 * Describes the layout a participant asks for, given as an explicit layout, a named preset, both,
 * or neither, since each field may be null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ParticipantDesiredLayoutRestDTO(
    @Json(name = "layout") val layout: LayoutRestDTO? = null,
    @Json(name = "layoutPreset") val layoutPreset: LayoutPreset? = null,
) {

    /**
     * Each preset's value repeats its JSON name.
     */
    enum class LayoutPreset(val value: String) {
        @Json(name = "DEFAULT") DEFAULT("DEFAULT"),
        @Json(name = "ALTERNATIVE1") ALTERNATIVE1("ALTERNATIVE1"),
        @Json(name = "ALTERNATIVE2") ALTERNATIVE2("ALTERNATIVE2");
    }
}
