/*
 * Pairs a required contact value with a required privacy level. Privacy offers the same three
 * levels as ContactInfoDTO.PrivacySetting.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ContactInfoRestDTO(
    @Json(name = "value") val value: String,
    @Json(name = "privacy") val privacy: Privacy,
) {
    enum class Privacy(val value: String) {
        @Json(name = "PUBLIC") PUBLIC("PUBLIC"),
        @Json(name = "AUTHORIZED") AUTHORIZED("AUTHORIZED"),
        @Json(name = "NOBODY") NOBODY("NOBODY"),
    }
}
