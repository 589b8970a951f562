/*
 * Moshi-mapped wrapper holding a single optional string value, defaulting to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class DescriptionParameterValue(
    @Json(name = "value") val value: String? = null
)
