/*
 * Maps a Moshi JSON event telling whether a conference session is being recorded. Only the session
 * id and the recording flag are required; the sender fields and participantId default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceSessionRecordingStateChangedEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: java.util.UUID,
    @Json(name = "recording")
    val recording: kotlin.Boolean,
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: java.util.UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: kotlin.String? = null,
    @Json(name = "participantId")
    val participantId: java.util.UUID? = null
) {

}
