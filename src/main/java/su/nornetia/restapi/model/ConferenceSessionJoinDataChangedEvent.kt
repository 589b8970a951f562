/*
 * Models a join-data change event for a conference session, mapped by Moshi with JSON keys equal
 * to the property names.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Only the session id and join data must be given.
 */
data class ConferenceSessionJoinDataChangedEvent(
    @Json(name = "conferenceSessionId") val conferenceSessionId: UUID,
    @Json(name = "joinData") val joinData: ConferenceSessionJoinDataRestDTO,
    @Json(name = "messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null
)
