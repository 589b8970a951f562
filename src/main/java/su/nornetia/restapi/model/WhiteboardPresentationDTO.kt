/*
 * Describes a whiteboard presentation as a Moshi JSON model in which every field is nullable and
 * defaults to null, so any subset of them may be given.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class WhiteboardPresentationDTO(
        @Json(name = "ownerId")
        val ownerId: UUID? = null,
        @Json(name = "cursorX")
        @Deprecated("This property is deprecated.")
        val cursorX: Int? = null,
        @Json(name = "cursorY")
        @Deprecated("This property is deprecated.")
        val cursorY: Int? = null,
        @Json(name = "cursorLeft")
        val cursorLeft: Int? = null,
        @Json(name = "cursorTop")
        val cursorTop: Int? = null,
        @Json(name = "cursorVisible")
        val cursorVisible: Boolean? = null,
        @Json(name = "id")
        val id: UUID? = null,
        @Json(name = "state")
        val state: PresentationStateDTO? = null
) {
}
