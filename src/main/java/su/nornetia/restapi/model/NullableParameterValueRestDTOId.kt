/*
 * Wraps a UUID that may be null under the JSON key value.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class NullableParameterValueRestDTOId(

    @Json(name = "value")
    val value: UUID? = null
)
