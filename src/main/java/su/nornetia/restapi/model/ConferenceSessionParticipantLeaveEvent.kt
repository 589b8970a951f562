/*
 * Models a participant leaving a conference session as Moshi-mapped JSON, carrying the
 * participant's ID, the participant type and the reason for leaving. Both message-owner fields are
 * nullable and default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceSessionParticipantLeaveEvent(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "participantId")
    val participantId: UUID,

    @Json(name = "participantType")
    val participantType: ParticipantType,

    @Json(name = "leaveReason")
    val leaveReason: LeaveReason,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID?= null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null

) {
    enum class ParticipantType(val value: String) {
        @Json(name = "WEB") WEB("WEB"),
        @Json(name = "VVoIP") VVO_IP("VVoIP"),
    }

    enum class  LeaveReason(val value: String) {
        @Json(name = "SESSION_TIMED_OUT") SESSION_TIMED_OUT("SESSION_TIMED_OUT"),
        @Json(name = "USER_LEAVING_EVENT") USER_LEAVING_EVENT("USER_LEAVING_EVENT"),
        @Json(name = "USER_CONNECTING_OTHER_EVENT") USER_CONNECTING_OTHER_EVENT("USER_CONNECTING_OTHER_EVENT"),
        @Json(name = "USER_KICKED") USER_KICKED("USER_KICKED"),
        @Json(name = "CONFERENCE_FINISHED") CONFERENCE_FINISHED("CONFERENCE_FINISHED"),
        @Json(name = "MEDIA_SERVER_OVERLOADED") MEDIA_SERVER_OVERLOADED("MEDIA_SERVER_OVERLOADED"),
        @Json(name = "MEDIA_SERVER_SHUTDOWN") MEDIA_SERVER_SHUTDOWN("MEDIA_SERVER_SHUTDOWN"),
        @Json(name = "FAILED") FAILED("FAILED"),
        @Json(name = "MEDIA_SERVER_CHANGE") MEDIA_SERVER_CHANGE("MEDIA_SERVER_CHANGE"),
    }
}
