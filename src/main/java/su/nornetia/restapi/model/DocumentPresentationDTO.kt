/*
 * Moshi-mapped presentation of a document in which every property is nullable and defaults to
 * null, so absent JSON keys leave fields null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * The cursorX and cursorY pair is marked deprecated and sits beside cursorLeft and cursorTop.
 */
data class DocumentPresentationDTO(
    @Json(name = "ownerId") val ownerId: UUID? = null,
    @Deprecated("This property is deprecated.")
    @Json(name = "cursorX") val cursorX: Int? = null,
    @Deprecated("This property is deprecated.")
    @Json(name = "cursorY") val cursorY: Int? = null,
    @Json(name = "cursorLeft") val cursorLeft: Int? = null,
    @Json(name = "cursorTop") val cursorTop: Int? = null,
    @Json(name = "cursorVisible") val cursorVisible: Boolean? = null,
    @Json(name = "id") val id: UUID? = null,
    @Json(name = "state") val state: PresentationStateDTO? = null,
    @Json(name = "document") val document: DocumentDTO? = null
)
