/*
 * Ties a contact id to its owner profile id with a required type. The note and tags are optional
 * and stay null when omitted from the JSON.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ContactDataRestDTO(
    @Json(name = "contactId") val contactId: UUID,
    @Json(name = "type") val type: Type,
    @Json(name = "ownerProfileId") val ownerProfileId: UUID,
    @Json(name = "note") val note: String? = null,
    @Json(name = "tags") val tags: Array<String>? = null,
) {
    /**
     * Each constant serializes to exactly its own name.
     */
    enum class Type(val value: String) {
        @Json(name = "FOREIGN") FOREIGN("FOREIGN"),
        @Json(name = "COMPANY") COMPANY("COMPANY"),
        @Json(name = "NOTE") NOTE("NOTE"),
    }
}
