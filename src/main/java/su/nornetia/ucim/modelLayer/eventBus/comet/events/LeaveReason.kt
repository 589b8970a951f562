/*
 * Enumerates reasons for leaving a session, from timeouts and kicks to conference end, media
 * server trouble and failure.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

enum class LeaveReason {
    SESSION_TIMED_OUT,

    USER_LEAVING_EVENT,

    USER_CONNECTING_OTHER_EVENT,

    USER_KICKED,

    CONFERENCE_FINISHED,

    MEDIA_SERVER_OVERLOADED,

    MEDIA_SERVER_SHUTDOWN,

    FAILED,
}
