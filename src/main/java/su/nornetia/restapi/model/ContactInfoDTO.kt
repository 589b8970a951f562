/*
 * Holds one contact entry whose type, content and privacy are all nullable and default to null, so
 * any of them may be absent from the JSON.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ContactInfoDTO(
    @Json(name = "type") val type: Type? = null,
    @Json(name = "content") val content: String? = null,
    @Json(name = "privacySetting") val privacySetting: PrivacySetting? = null,
) {
    enum class Type(val value: String) {
        @Json(name = "PHONE") PHONE("PHONE"),
        @Json(name = "EMAIL") EMAIL("EMAIL"),
        /**
         * UNKNOWN is itself a wire value; Moshi's standard enum adapter rejects strings outside
         * these three.
         */
        @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN"),
    }

    enum class PrivacySetting(val value: String) {
        @Json(name = "PUBLIC") PUBLIC("PUBLIC"),
        @Json(name = "AUTHORIZED") AUTHORIZED("AUTHORIZED"),
        @Json(name = "NOBODY") NOBODY("NOBODY"),
    }
}
