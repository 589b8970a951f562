/*
 * Moshi-mapped entry pairing a string key with a media URI rewrite rule; both nullable.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class MapEntryRestDTOStringMediaUriRewriteRuleRestDTO (

    @Json(name = "key")
    val key: String? = null,

    @Json(name = "value")
    val value: MediaUriRewriteRuleRestDTO? = null

)
