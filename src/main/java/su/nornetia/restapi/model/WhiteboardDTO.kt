/*
 * Wraps an optional WBBookDTO array and an optional count, both defaulting to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class WhiteboardDTO(
        @Json(name = "bookDTO")
        val bookDTO: Array<WBBookDTO>? = null,
        @Json(name = "bookCount")
        val bookCount: Int? = null

)
