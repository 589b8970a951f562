/*
 * Wraps a single string under the JSON key value, via Moshi.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class PhoneParameterValue(
    @Json(name = "value") val value: String? = null
)
