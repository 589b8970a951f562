/*
 * Moshi-mapped result of joining a conference session; every field is nullable and defaults to
 * null when absent from JSON.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceSessionJoinInfoRestDTO (

    @Json(name = "conferenceSessionInfo")
    val conferenceSessionInfo: ConferenceSessionInfoRestDTO? = null,

	@Json(name = "conferenceSystemToken")
    val conferenceSystemToken: String? = null,

	@Json(name = "conferenceNumber")
    val conferenceNumber: Long? = null

)
