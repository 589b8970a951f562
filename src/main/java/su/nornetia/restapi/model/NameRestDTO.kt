package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Name of a file resource to create.
 */
data class NameRestDTO(

    @Json(name = "name")
    val name: String? = null

)
