/*
 * Same shape as EntityIdRestDTO: one UUID id that defaults to null when absent.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class EntityIdRestDTOConferenceSessionParticipantId (

    @Json(name = "id")
    val id: UUID? = null

)
