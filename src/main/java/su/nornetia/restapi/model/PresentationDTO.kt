/*
 * Moshi-mapped data class describing one presentation: its owner, cursor position and visibility,
 * state, subscription URI, remote-display connection details, attached document and playback
 * timing. Every property is nullable with a null default, so any key absent from the JSON can stay
 * null and any subset can be built in code.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class PresentationDTO (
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
    @Json(name = "subscribeUri") val subscribeUri: String? = null,
    @Json(name = "isRemote") val isRemote: Boolean? = null,
    @Json(name = "vncServerAddress") val vncServerAddress: String? = null,
    @Json(name = "vncPassword") val vncPassword: String? = null,
    @Json(name = "document") val document: DocumentDTO? = null,
    @Json(name = "startPosition") val startPosition: Double? = null,
    @Json(name = "startDate") val startDate: Long? = null,
    @Json(name = "duration") val duration: Double? = null
)
