/*
 * Wraps an optional profile index that stays null unless one is supplied.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ProfileIndexRestDTO(
    @Json(name = "profileIndex") val profileIndex: Int? = null
)
