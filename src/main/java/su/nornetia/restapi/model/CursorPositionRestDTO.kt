/*
 * Moshi-mapped data class carrying cursor visibility, with optional top and left coordinates that
 * default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class CursorPositionRestDTO(
    @Json(name = "cursorVisible") val cursorVisible: Boolean,
    @Json(name = "cursorTop") val cursorTop: Int? = null,
    @Json(name = "cursorLeft") val cursorLeft: Int? = null,
)
