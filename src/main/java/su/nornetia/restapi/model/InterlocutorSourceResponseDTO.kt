/*
 * Per-source summary in a search response, which reports the number of results returned and
 * whether the source has more.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * All three fields are non-null without defaults, so Moshi fails on a response that omits any of
 * them.
 */
data class InterlocutorSourceResponseDTO(
    @Json(name = "interlocutorType") val interlocutorType: InterlocutorType,
    @Json(name = "resultCount") val resultCount: Int,
    @Json(name = "hasNext") val hasNext: Boolean,
) {
    /**
     * This is a separate enum from the request's, with the same six names, so converting between
     * them goes through name or value.
     */
    enum class InterlocutorType(val value: kotlin.String) {
        @Json(name = "FOREIGN_CONTACT") FOREIGN_CONTACT("FOREIGN_CONTACT"),
        @Json(name = "COMPANY_CONTACT") COMPANY_CONTACT("COMPANY_CONTACT"),
        @Json(name = "NOTE_CONTACT") NOTE_CONTACT("NOTE_CONTACT"),
        @Json(name = "DIRECTORY_USER") DIRECTORY_USER("DIRECTORY_USER"),
        @Json(name = "DOMAIN_USER") DOMAIN_USER("DOMAIN_USER"),
        @Json(name = "GUEST_USER") GUEST_USER("GUEST_USER"),
    }
}
