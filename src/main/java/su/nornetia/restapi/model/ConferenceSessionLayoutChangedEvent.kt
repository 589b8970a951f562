/*
 * Moshi-mapped event for a conference session layout change; only the session UUID is required,
 * while owner identifiers and the layout default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

import java.util.UUID

data class ConferenceSessionLayoutChangedEvent (

    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

	@Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

	@Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,

    @Json(name = "layout")
	val layout: ConferenceLayoutRestDTO? = null

)
