/*
 * Describes one ICE server entry with its URL and optional credentials; all fields default to
 * null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class IceServerDTO(
    @Json(name = "id")
    val id: kotlin.Int? = null,

    @Json(name = "url")
    val url: kotlin.String? = null,

    @Json(name = "userName")
    val userName: kotlin.String? = null,

    @Json(name = "credential")
    val credential: kotlin.String? = null
)
