/*
 * Request body for changing a document, whose only field is an optional name.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class DocumentUpdateParametersRestDTO (

    @Json(name = "name")
    val name: String? = null

)
