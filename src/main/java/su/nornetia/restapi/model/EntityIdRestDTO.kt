/*
 * Wraps one entity identifier, and a missing id reads as null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class EntityIdRestDTO (

    @Json(name = "id")
    val id: UUID? = null

)
