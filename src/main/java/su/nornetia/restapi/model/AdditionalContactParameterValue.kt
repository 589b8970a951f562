package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * 
 * The representation of the contact parameter value
 */
data class AdditionalContactParameterValue(

    /* Value */
    @Json(name = "value")
    val value: String? = null
) {

}
