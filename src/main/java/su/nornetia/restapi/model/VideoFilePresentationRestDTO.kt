/*
 * Moshi-mapped JSON form of a video-file presentation; its four properties are non-null with no
 * defaults, so every key is required when decoding.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class VideoFilePresentationRestDTO (
    @Json(name = "presentationId") val presentationId: UUID,
    @Json(name = "ownerParticipantId") val ownerParticipantId: UUID,
    @Json(name = "subscribeUri") val subscribeUri: String,
    @Json(name = "document") val document: DocumentDTO
)
