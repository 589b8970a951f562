/*
 * Moshi-mapped REST model of a presentation, with its owner, cursor position and visibility,
 * document, whiteboard state, subscribe URI and remote flag. Only the two UUID ids are non-null,
 * so every other field may be absent or null in the JSON.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class PresentationRestDTO(@Json(name = "presentationId") val presentationId: UUID,
                         @Json(name = "ownerParticipantId") val ownerParticipantId: UUID,
                         @Json(name = "cursorLeft") val cursorLeft: Int?,
                         @Json(name = "cursorTop") val cursorTop: Int?,
                         @Json(name = "cursorVisible") val cursorVisible: Boolean?,
                         @Json(name = "document") val document: DocumentDTO?,
                         @Json(name = "state") val state: WhiteboardPresentationStateRestDTO?,
                         @Json(name = "subscribeUri") val subscribeUri: String?,
                         @Json(name = "isRemote") val isRemote: Boolean?)
