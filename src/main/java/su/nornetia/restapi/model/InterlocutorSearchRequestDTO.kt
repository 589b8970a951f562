/*
 * Request body for an interlocutor search that Moshi serializes under the listed JSON keys.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Only sources is required, and each nullable field defaults to null so callers can omit it.
 */
data class InterlocutorSearchRequestDTO(
    @Json(name = "sources") val sources: Array<InterlocutorSourceRequestDTO>,
    @Json(name = "searchCriteria") val searchCriteria: String? = null,
    @Json(name = "searchContext") val searchContext: InterlocutorSearchContextDTO? = null,
    @Json(name = "limit") val limit: Int? = null,
)
