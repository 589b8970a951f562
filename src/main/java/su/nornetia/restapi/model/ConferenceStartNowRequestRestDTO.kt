/*
 * Request body with two optional UUIDs, and Moshi omits null ones by default.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceStartNowRequestRestDTO(
    @Json(name = "conferenceTemplateId")
    val conferenceTemplateId: UUID? = null,
    @Json(name = "subscriptionId")
    val subscriptionId: UUID? = null
)
