/*
 * Announces a participant joining a conference session; unlike the leave and invitation events it
 * embeds the participant's whole media-info object rather than only an ID.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceSessionParticipantJoinEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "participant")
    val participant: ConferenceSessionParticipantMediaInfoRestDTO,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null

)
