/*
 * Models a conference session ending for a stated reason, as Moshi maps it to JSON; like the
 * document events, it carries an optional owner profile id and session id hash, both defaulting to
 * null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceSessionFinishedEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "leaveConferenceReason")
    val leaveConferenceReason: LeaveConferenceReason,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
) {

    @Suppress("unused")
    enum class LeaveConferenceReason(val value: kotlin.String) {
        @Json(name = "SESSION_TIMED_OUT")
        SESSION_TIMED_OUT("SESSION_TIMED_OUT"),
        @Json(name = "USER_LEAVING_EVENT")
        USER_LEAVING_EVENT("USER_LEAVING_EVENT"),
        @Json(name = "USER_CONNECTING_OTHER_EVENT")
        USER_CONNECTING_OTHER_EVENT("USER_CONNECTING_OTHER_EVENT"),
        @Json(name = "USER_KICKED")
        USER_KICKED("USER_KICKED"),
        @Json(name = "CONFERENCE_FINISHED")
        CONFERENCE_FINISHED("CONFERENCE_FINISHED"),
        @Json(name = "MEDIA_SERVER_OVERLOADED")
        MEDIA_SERVER_OVERLOADED("MEDIA_SERVER_OVERLOADED"),
        @Json(name = "MEDIA_SERVER_SHUTDOWN")
        MEDIA_SERVER_SHUTDOWN("MEDIA_SERVER_SHUTDOWN"),
        @Json(name = "FAILED")
        FAILED("FAILED"),
        @Json(name = "MEDIA_SERVER_CHANGE")
        MEDIA_SERVER_CHANGE("MEDIA_SERVER_CHANGE"),
        ;
    }
}
