/*
 * Carries two optional UUID arrays, approved and rejected, and either one may be null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConfirmedSmsRestDTO(
    @Json(name = "approved") val approved: Array<UUID>? = null,
    @Json(name = "rejected") val rejected: Array<UUID>? = null,
)
