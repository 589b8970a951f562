/*
 * Error body with message and type text, plus an optional reason that defaults to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ERROR (

    @Json(name = "message")
    val message: String,

    @Json(name = "type")
    val type: String,

    // может быть null
    @Json(name = "reason")
    val reason: String? = null

)
