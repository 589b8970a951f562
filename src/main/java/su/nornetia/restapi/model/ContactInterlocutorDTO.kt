/*
 * Wraps a single required contactId UUID, its only field.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ContactInterlocutorDTO(
    @Json(name = "contactId") val contactId: UUID,
)
