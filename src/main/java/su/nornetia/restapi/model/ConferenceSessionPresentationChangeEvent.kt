/*
 * Maps a Moshi JSON event telling that a conference session's presentation changed, mainly which
 * demonstration mode is now active. Only conferenceSessionId and demonstrationState are required.
 * The sender's profile id, session hash and the presentation itself default to null when the JSON
 * omits them.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceSessionPresentationChangeEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: java.util.UUID,
    @Json(name = "demonstrationState")
    val demonstrationState: DemonstrationState,
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: java.util.UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: kotlin.String? = null,
    @Json(name = "presentation")
    val presentation: PresentationRestDTO? = null
)

{
    enum class DemonstrationState(val value: kotlin.String) {
        @Json(name = "DEFAULT") DEFAULT("DEFAULT"),
        @Json(name = "WHITEBOARD_DEMONSTRATION") WHITEBOARD_DEMONSTRATION("WHITEBOARD_DEMONSTRATION"),
        @Json(name = "DOCUMENT_DEMONSTRATION") DOCUMENT_DEMONSTRATION("DOCUMENT_DEMONSTRATION"),
        @Json(name = "SCREENSHARE_DEMONSTRATION") SCREENSHARE_DEMONSTRATION("SCREENSHARE_DEMONSTRATION"),
        @Json(name = "VIDEOFILE_DEMONSTRATION") VIDEOFILE_DEMONSTRATION("VIDEOFILE_DEMONSTRATION")
    }
}
