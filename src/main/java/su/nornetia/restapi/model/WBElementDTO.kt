/*
 * Models one element record that Moshi maps to and from JSON by the @Json key names. Every
 * property is nullable with a null default, so a key missing from the JSON leaves that property
 * null. The nested enum limits elementType to its ten constants.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * As a data class, equals and hashCode compare all eight properties, including the attrs and svg
 * strings.
 */
data class WBElementDTO(
    @Json(name = "elementType")
    val elementType: ElementType? = null,
    @Json(name = "attrs")
    val attrs: String? = null,
    @Json(name = "author")
    val author: String? = null,
    @Json(name = "authorParticipantId")
    val authorParticipantId: UUID? = null,
    @Json(name = "changeDate")
    val changeDate: Long? = null,
    @Json(name = "elementId")
    val elementId: UUID? = null,
    @Json(name = "resourceId")
    val resourceId: UUID? = null,
    @Json(name = "svg")
    val svg: String? = null,
) {

    /**
     * Values: ELLIPSE,RECTANGLE,PEN,GROUP,TEXT,MARKER,CALLOUT,RECTMARKER,LINE,IMAGE
     */
    enum class ElementType(val value: String){
        @Json(name = "ELLIPSE")
        ELLIPSE("ELLIPSE"),
        @Json(name = "RECTANGLE")
        RECTANGLE("RECTANGLE"),
        @Json(name = "PEN")
        PEN("PEN"),
        @Json(name = "GROUP")
        GROUP("GROUP"),
        @Json(name = "TEXT")
        TEXT("TEXT"),
        @Json(name = "MARKER")
        MARKER("MARKER"),
        @Json(name = "CALLOUT")
        CALLOUT("CALLOUT"),
        @Json(name = "RECTMARKER")
        RECTMARKER("RECTMARKER"),
        @Json(name = "LINE")
        LINE("LINE"),
        @Json(name = "IMAGE")
        IMAGE("IMAGE");
    }
}
