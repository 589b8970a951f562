/*
 * Maps a Moshi JSON event giving a session's presentation pointer position and whether it is
 * visible. cursorLeft and cursorTop are plain integers that are not checked here, and the sender
 * fields default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceSessionPresentationPointerChangeEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: java.util.UUID,
    @Json(name = "cursorLeft")
    val cursorLeft: kotlin.Int,
    @Json(name = "cursorTop")
    val cursorTop: kotlin.Int,
    @Json(name = "cursorVisible")
    val cursorVisible: kotlin.Boolean,
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: java.util.UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: kotlin.String? = null
) {

}
