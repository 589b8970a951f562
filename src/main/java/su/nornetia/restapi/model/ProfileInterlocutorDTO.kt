/*
 * Carries a single required profile UUID, mapped by Moshi to profileId.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ProfileInterlocutorDTO(
    @Json(name = "profileId") val profileId: UUID,
)
