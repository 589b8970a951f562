/*
 * Describes a video-file presentation as a JSON object that Moshi reads and writes, with each
 * property bound to the key named in its Json annotation.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Every property is nullable and defaults to null, so a payload may omit any key; cursorX and
 * cursorY are deprecated and kept next to cursorLeft and cursorTop.
 */
data class VideoFilePresentationDTO (
    @Json(name = "ownerId") val ownerId: UUID? = null,
    @Deprecated("This property is deprecated.") @Json(name = "cursorX") val cursorX: Int? = null,
    @Deprecated("This property is deprecated.") @Json(name = "cursorY") val cursorY: Int? = null,
    @Json(name = "cursorLeft") val cursorLeft: Int? = null,
    @Json(name = "cursorTop") val cursorTop: Int? = null,
    @Json(name = "cursorVisible") val cursorVisible: Boolean? = null,
    @Json(name = "id") val id: UUID? = null,
    @Json(name = "state") val state: PresentationStateDTO? = null,
    @Json(name = "subscribeUri") val subscribeUri: String? = null,
    @Json(name = "document") val document: DocumentDTO? = null,
    @Json(name = "startPosition") val startPosition: Double? = null,
    @Json(name = "startDate") val startDate: Long? = null,
    @Json(name = "duration") val duration: Double? = null
)
