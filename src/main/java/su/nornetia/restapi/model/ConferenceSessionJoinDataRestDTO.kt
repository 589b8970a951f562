/*
 * Holds a conference session's join details (conference numbers, links, passcodes, a phone number
 * and addresses) as a Moshi-mapped object whose JSON keys equal the property names.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so an instance can be built in Kotlin with any
 * subset of fields, including none.
 */
data class ConferenceSessionJoinDataRestDTO(
    @Json(name = "conferenceNumber") val conferenceNumber: Long? = null,
    @Json(name = "previousConferenceNumber") val previousConferenceNumber: Long? = null,
    @Json(name = "joinByIdLink") val joinByIdLink: String? = null,
    @Json(name = "guestLink") val guestLink: String? = null,
    @Json(name = "speakerLink") val speakerLink: String? = null,
    @Json(name = "moderatorLink") val moderatorLink: String? = null,
    @Json(name = "guestPasscode") val guestPasscode: String? = null,
    @Json(name = "speakerPasscode") val speakerPasscode: String? = null,
    @Json(name = "frameLink") val frameLink: String? = null,
    @Json(name = "selfRegistrationUrl") val selfRegistrationUrl: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "vvoipAddress") val vvoipAddress: String? = null
)
