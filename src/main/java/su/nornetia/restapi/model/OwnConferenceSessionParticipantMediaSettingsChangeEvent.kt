/*
 * Reports a change to a participant's media settings within a conference session. The session and
 * participant UUIDs are required. Owner data, layout, maximum media profile and output gain
 * default to null, so an event may carry only some of them.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class OwnConferenceSessionParticipantMediaSettingsChangeEvent(

    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "participantId")
    val participantId: UUID,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,

    @Json(name = "layout")
    val layout: LayoutRestDTO? = null,

    @Json(name = "maxMediaProfile")
    val maxMediaProfile: Int? = null,

    @Json(name = "outputAudioGain")
    val outputAudioGain: Int? = null
)
