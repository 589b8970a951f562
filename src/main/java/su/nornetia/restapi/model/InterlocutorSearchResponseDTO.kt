/*
 * Search result that Moshi fills with the matched interlocutors and one summary per searched
 * source.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class InterlocutorSearchResponseDTO(
    @Json(name = "data") val data: Array<InterlocutorWithContextRestDTO>,
    @Json(name = "sources") val sources: Array<InterlocutorSourceResponseDTO>,
)
