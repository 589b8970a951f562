/*
 * Holds the JSON payload announcing that a participant was removed from a conference, mapped
 * through Moshi field names; the two message-owner fields default to null when not supplied.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceParticipantRemovedNotificationEvent (

    @Json(name = "notificationId")
    val notificationId: UUID,

    @Json(name = "conferenceId")
    val conferenceId: UUID,

    @Json(name = "participantId")
    val participantId: UUID,

    @Json(name = "profileId")
    val profileId: UUID,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null

)
