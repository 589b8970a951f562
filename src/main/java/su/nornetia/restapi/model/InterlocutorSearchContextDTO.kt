/*
 * Names a search context by a required kind plus the UUID of the conference session or chat room
 * it refers to, serialized under the same field names.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class InterlocutorSearchContextDTO (
    @Json(name = "contextType") val contextType: ContextType,
    @Json(name = "contextId") val contextId: UUID
    ) {

        enum class ContextType(val value: String) {

            @Json(name = "CONFERENCE_SESSION")
            CONFERENCE_SESSION("CONFERENCE_SESSION"),

            @Json(name = "CHAT_ROOM")
            CHAT_ROOM("CHAT_ROOM")
        }
    }
