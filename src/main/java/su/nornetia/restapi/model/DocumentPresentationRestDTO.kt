/*
 * Requires all seven properties as non-null constructor arguments with no defaults, nesting a
 * DocumentDTO and a DocumentPresentationStateRestDTO; Moshi maps each property to a JSON key of
 * the same name.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class DocumentPresentationRestDTO(
    @Json(name = "presentationId") val presentationId: UUID,
    @Json(name = "ownerParticipantId") val ownerParticipantId: UUID,
    @Json(name = "cursorLeft") val cursorLeft: Int,
    @Json(name = "cursorTop") val cursorTop: Int,
    @Json(name = "cursorVisible") val cursorVisible: Boolean,
    @Json(name = "document") val document: DocumentDTO,
    @Json(name = "state") val state: DocumentPresentationStateRestDTO,
)
