package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * 
 * Paramètres de recherche des pièces jointes
 */
data class AttachmentSearchParamsRestDTO(

    /* Taille */
    @Json(name = "size")
    val propertySize: Int? = null,

    /* searchCriteria */
    @Json(name = "searchCriteria")
    val searchCriteria: String? = null,

    /* mimeTypes */
    @Json(name = "mimeTypes")
    val mimeTypes: Array<String>? = null,

    /* excludeMimeTypes */
    @Json(name = "excludeMimeTypes")
    val excludeMimeTypes: Boolean? = null,

    /* offset */
    @Json(name = "offset")
    val offset: Long? = null
) {

}
