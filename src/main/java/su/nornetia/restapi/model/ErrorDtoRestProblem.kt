package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Error body of a failed REST call; reason is the machine-readable cause, e.g. LICENSE_INVALID.
 */
data class ErrorDtoRestProblem(

    @Json(name = "reason")
    val reason: String? = null

) : RuntimeException(reason)
