/*
 * Describes one mosaic layout record as Moshi reads and writes it: each property is bound to a
 * JSON key by its annotation, and the two nested enums turn layout type strings into constants.
 * Every property is nullable with a null default, so a payload missing a key still decodes and
 * leaves that field null. MosaicLayoutHolder wraps an array of these records.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class MosaicLayoutDTO (
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "layout")
    val layout: String? = null,
    @Json(name = "layoutType")
    val layoutType: LayoutType? = null,
    @Json(name = "fixedLayoutType")
    val fixedLayoutType: FixedLayoutType? = null,
    @Json(name = "cellCount")
    val cellCount: Int? = null,
    @Json(name = "isSystem")
    val isSystem: Boolean? = null,
    @Json(name = "description")
    val description: String? = null
) {
    
    /**
     * Moshi matches each constant by its annotation name, not by the value property, so both must
     * be edited together to keep the string returned by value equal to what goes on the wire.
     */
    enum class LayoutType(val value: String) {
        /**
         * The annotated name must match the incoming string exactly, case included; with Moshi's
         * standard enum adapter an unrecognized string fails decoding with an exception rather
         * than yielding null.
         */
        @Json(name = "MOSAIC")
        MOSAIC("MOSAIC"),
        @Json(name = "SELECTOR")
        SELECTOR("SELECTOR"),
        @Json(name = "CONTINOUS_PRESENCE")
        CONTINOUS_PRESENCE("CONTINOUS_PRESENCE"),
        @Json(name = "FIXED")
        FIXED("FIXED")
    }

    
    /**
     * Kotlin identifiers cannot begin with a digit, so each constant carries a leading underscore
     * and the annotation supplies the full wire name; for example the constant _3_1_S reads and
     * writes as LAYOUT_3_1_S.
     */
    enum class FixedLayoutType(val value: String) {
        @Json(name = "LAYOUT_1_1")
        _1_1("LAYOUT_1_1"),
        @Json(name = "LAYOUT_2_1")
        _2_1("LAYOUT_2_1"),
        @Json(name = "LAYOUT_2_2")
        _2_2("LAYOUT_2_2"),
        @Json(name = "LAYOUT_3_1")
        _3_1("LAYOUT_3_1"),
        @Json(name = "LAYOUT_3_2")
        _3_2("LAYOUT_3_2"),
        @Json(name = "LAYOUT_3_3")
        _3_3("LAYOUT_3_3"),
        @Json(name = "LAYOUT_3_1_S")
        _3_1_S("LAYOUT_3_1_S"),
        @Json(name = "LAYOUT_3_2_S")
        _3_2_S("LAYOUT_3_2_S"),
        @Json(name = "LAYOUT_3_3_S")
        _3_3_S("LAYOUT_3_3_S"),
        @Json(name = "LAYOUT_4_1")
        _4_1("LAYOUT_4_1"),
        @Json(name = "LAYOUT_4_2")
        _4_2("LAYOUT_4_2"),
        @Json(name = "LAYOUT_4_3")
        _4_3("LAYOUT_4_3"),
        @Json(name = "LAYOUT_4_4")
        _4_4("LAYOUT_4_4"),
        @Json(name = "LAYOUT_4_1_S")
        _4_1_S("LAYOUT_4_1_S"),
        @Json(name = "LAYOUT_4_2_S")
        _4_2_S("LAYOUT_4_2_S"),
        @Json(name = "LAYOUT_4_3_S")
        _4_3_S("LAYOUT_4_3_S"),
        @Json(name = "LAYOUT_5_1")
        _5_1("LAYOUT_5_1"),
        @Json(name = "LAYOUT_5_2")
        _5_2("LAYOUT_5_2"),
        @Json(name = "LAYOUT_5_3")
        _5_3("LAYOUT_5_3"),
        @Json(name = "LAYOUT_5_1_S")
        _5_1_S("LAYOUT_5_1_S"),
        @Json(name = "LAYOUT_5_2_S")
        _5_2_S("LAYOUT_5_2_S"),
        @Json(name = "LAYOUT_5_3_S")
        _5_3_S("LAYOUT_5_3_S"),
        @Json(name = "LAYOUT_6_1")
        _6_1("LAYOUT_6_1"),
        @Json(name = "LAYOUT_6_2")
        _6_2("LAYOUT_6_2"),
        @Json(name = "LAYOUT_6_1_S")
        _6_1_S("LAYOUT_6_1_S"),
        @Json(name = "LAYOUT_6_2_S")
        _6_2_S("LAYOUT_6_2_S"),
        @Json(name = "LAYOUT_9_1")
        _9_1("LAYOUT_9_1"),
        @Json(name = "LAYOUT_9_2")
        _9_2("LAYOUT_9_2"),
        @Json(name = "LAYOUT_9_3")
        _9_3("LAYOUT_9_3"),
        @Json(name = "LAYOUT_9_4")
        _9_4("LAYOUT_9_4"),
        @Json(name = "LAYOUT_9_1_S")
        _9_1_S("LAYOUT_9_1_S"),
        @Json(name = "LAYOUT_9_2_S")
        _9_2_S("LAYOUT_9_2_S"),
        @Json(name = "LAYOUT_9_3_S")
        _9_3_S("LAYOUT_9_3_S"),
        @Json(name = "LAYOUT_10_1")
        _10_1("LAYOUT_10_1"),
        @Json(name = "LAYOUT_10_2")
        _10_2("LAYOUT_10_2"),
        @Json(name = "LAYOUT_10_3")
        _10_3("LAYOUT_10_3"),
        @Json(name = "LAYOUT_10_2_S")
        _10_2_S("LAYOUT_10_2_S"),
        @Json(name = "LAYOUT_40_1")
        _40_1("LAYOUT_40_1"),
        @Json(name = "LAYOUT_40_2")
        _40_2("LAYOUT_40_2"),
        @Json(name = "LAYOUT_40_2_S")
        _40_2_S("LAYOUT_40_2_S")
    }

}
