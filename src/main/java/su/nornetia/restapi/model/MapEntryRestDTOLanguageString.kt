/*
 * Pairs an RU or EN language key with a nullable string, named "key" and "value" in JSON.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class MapEntryRestDTOLanguageString(
    @Json(name = "key") val key: Key? = null,
    @Json(name = "value") val value: kotlin.String? = null
) {
    enum class Key(val value: kotlin.String) {
        @Json(name = "RU") RU("RU"),
        @Json(name = "EN") EN("EN")
    }
}
