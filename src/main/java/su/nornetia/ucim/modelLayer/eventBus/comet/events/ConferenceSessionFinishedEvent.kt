/*
 * Event saying a conference session ended, with a required reason; sender goes to CometEventBase
 * and both message-owner fields default to null.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ConferenceSessionFinishedEvent (
    val sender: Any,
    val conferenceSessionId: UUID,
    val leaveConferenceReason: LeaveConferenceReason,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null
) : CometEventBase(sender) {

    /**
     * Each entry names one cause of a session ending; it is held in leaveConferenceReason and
     * carries no further data.
     */
    enum class LeaveConferenceReason {

        SESSION_TIMED_OUT,

        USER_LEAVING_EVENT,

        USER_CONNECTING_OTHER_EVENT,

        USER_KICKED,

        CONFERENCE_FINISHED,

        MEDIA_SERVER_OVERLOADED,
        MEDIA_SERVER_SHUTDOWN,

        FAILED,

        MEDIA_SERVER_CHANGE
    }
}
