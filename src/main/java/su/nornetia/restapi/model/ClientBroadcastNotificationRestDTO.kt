/*
 * Holds a broadcast notification's optional id and its text as an array of
 * MapEntryRestDTOLanguageString entries.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ClientBroadcastNotificationRestDTO(
    @Json(name = "text")
    val text: Array<MapEntryRestDTOLanguageString>? = null,

    @Json(name = "id")
    val id: UUID? = null,
)
