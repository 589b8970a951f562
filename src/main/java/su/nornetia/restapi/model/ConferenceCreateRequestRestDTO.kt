/*
 * Describes a conference to create, read and written by Moshi with keys matching the property
 * names; only name and startDate are required.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Moshi rejects JSON that lacks name or startDate, since both are non-null without defaults; every
 * other field falls back to null, including the nested settings, schedule and participants array.
 */
data class ConferenceCreateRequestRestDTO(

    @Json(name = "name")
    val name: String,

    @Json(name = "startDate")
    val startDate: Long,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "conferenceTemplateId")
    val conferenceTemplateId: UUID? = null,

    @Json(name = "settings")
    val settings: ConferenceCreateSettingsRestDTO? = null,

    @Json(name = "subscriptionId")
    val subscriptionId: UUID? = null,

    @Json(name = "participants")
    val participants: Array<ConferenceParticipantInvitationRestDTO>? = null,

    @Json(name = "guestPasscode")
    val guestPasscode: String? = null,

    @Json(name = "speakerPasscode")
    val speakerPasscode: String? = null,

    @Json(name = "duration")
    val duration: Long? = null,

    @Json(name = "schedule")
    val schedule: ScheduleRestDTO? = null
)
