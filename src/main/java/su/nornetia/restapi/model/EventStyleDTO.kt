/*
 * Moshi-mapped event styling payload; every field defaults to null, so any key missing from the
 * JSON stays null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class EventStyleDTO(
    @Json(name = "eventLogo")
    val eventLogo: UUID? = null,

    @Json(name = "frameLogo")
    val frameLogo: UUID? = null,

    @Json(name = "useInfoBlock")
    val useInfoBlock: Boolean? = null,

    @Json(name = "infoBlockContent")
    val infoBlockContent: String? = null
) {

}
