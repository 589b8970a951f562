/*
 * Maps a Moshi JSON event carrying a conference session's new presentation state as a
 * PresentationStateRestDTO. The sender's profile id and session hash are optional and default to
 * null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceSessionPresentationStateChangeEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: java.util.UUID,
    @Json(name = "presentationState")
    val presentationState: PresentationStateRestDTO,
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: java.util.UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: kotlin.String? = null
) {

}
