/*
 * Holds one conference alert that Moshi maps to and from JSON, with each key named by @Json. Every
 * property is nullable and defaults to null, so an instance can be built with any subset of fields
 * set.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceAlertNotificationDTO (
    @Json(name = "id")
    val id: java.util.UUID? = null,
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: java.util.UUID? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "alertType")
    val alertType: AlertType? = null,
    @Json(name = "closable")
    val closable: Boolean? = null
) {
    enum class AlertType(val value: String){
        @Json(name = "ADMIN_MESSAGE")        ADMIN_MESSAGE("ADMIN_MESSAGE"),
        @Json(name = "SESSION_ABOUT_TO_FINISH_USER_MESSAGE")        SESSION_ABOUT_TO_FINISH_USER_MESSAGE("SESSION_ABOUT_TO_FINISH_USER_MESSAGE"),
        @Json(name = "SESSION_ABOUT_TO_FINISH_MODERATOR_MESSAGE")        SESSION_ABOUT_TO_FINISH_MODERATOR_MESSAGE("SESSION_ABOUT_TO_FINISH_MODERATOR_MESSAGE"),
        @Json(name = "PARTICIPANT_PRESENCE_STATUS_MESSAGE")        PARTICIPANT_PRESENCE_STATUS_MESSAGE("PARTICIPANT_PRESENCE_STATUS_MESSAGE")
    }
}
