/*
 * Wraps a string that may be null under the JSON key value.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class NullableParameterValueRestDTOString(

    @Json(name = "value")
    val value: String? = null
)
