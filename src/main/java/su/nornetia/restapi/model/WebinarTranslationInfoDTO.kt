/*
 * Carries the stream URLs for a webinar broadcast: the main URL and its FLV form are required, and
 * the additional-content URLs in both forms default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class WebinarTranslationInfoDTO(
        @Json(name = "mainContentUrl")
        val mainContentUrl: String,
        @Json(name = "flvMainContentUrl")
        val flvMainContentUrl: String,
        @Json(name = "additionalContentUrl")
        val additionalContentUrl: String? = null,
        @Json(name = "flvAdditionalContentUrl")
        val flvAdditionalContentUrl: String? = null
) {
}
