/*
 * Carries a conference alert as JSON, like ConferenceAlertNotificationDTO but keyed notificationId
 * instead of id. Here notificationId, conferenceSessionId, alertType and closable are non-null and
 * must be supplied, while only message may be null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceAlertNotificationRestDTO (
    @Json(name = "notificationId")
    val notificationId: java.util.UUID,
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: java.util.UUID,
    @Json(name = "alertType")
    val alertType: AlertType,
    @Json(name = "closable")
    val closable: Boolean,
    @Json(name = "message")
    val message: String? = null
) {
    /**
     * A separate type from ConferenceAlertNotificationDTO.AlertType with the same four names, so
     * moving a value between them needs a lookup by name or value.
     */
    enum class AlertType(val value: String){
        @Json(name = "ADMIN_MESSAGE")        ADMIN_MESSAGE("ADMIN_MESSAGE"),
        @Json(name = "SESSION_ABOUT_TO_FINISH_USER_MESSAGE")        SESSION_ABOUT_TO_FINISH_USER_MESSAGE("SESSION_ABOUT_TO_FINISH_USER_MESSAGE"),
        @Json(name = "SESSION_ABOUT_TO_FINISH_MODERATOR_MESSAGE")        SESSION_ABOUT_TO_FINISH_MODERATOR_MESSAGE("SESSION_ABOUT_TO_FINISH_MODERATOR_MESSAGE"),
        @Json(name = "PARTICIPANT_PRESENCE_STATUS_MESSAGE")        PARTICIPANT_PRESENCE_STATUS_MESSAGE("PARTICIPANT_PRESENCE_STATUS_MESSAGE")
    }
}
