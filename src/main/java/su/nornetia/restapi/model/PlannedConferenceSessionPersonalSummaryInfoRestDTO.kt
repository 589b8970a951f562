/*
 * Models a planned conference session for JSON exchange through Moshi, with each property bound to
 * the same-named key by its Json annotation. Nested DTOs carry the session settings, participation
 * details and schedule, and State gives its lifecycle stage.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Properties through sessionNumber have no default, so a Kotlin-aware Moshi adapter needs those
 * keys in the payload; the later nullable properties become null when their keys are absent.
 */
data class PlannedConferenceSessionPersonalSummaryInfoRestDTO (
    @Json(name = "conferenceId") val conferenceId: UUID,
    @Json(name = "name") val name: String,
    @Json(name = "createDate") val createDate: Long,
    @Json(name = "state") val state: State,
    @Json(name = "room") val room: Boolean,
    @Json(name = "deleted") val deleted: Boolean,
    @Json(name = "ownerProfileId") val ownerProfileId: UUID,
    @Json(name = "ownerName") val ownerName: String,
    @Json(name = "settings") val settings: ConferenceSessionBaseSettingsRestDTO,
    @Json(name = "invitedParticipantsCount") val invitedParticipantsCount: Int,
    @Json(name = "onlineParticipantsCount") val onlineParticipantsCount: Int,
    @Json(name = "personalParticipationInfo") val personalParticipationInfo: PlannedConferenceSessionPersonalParticipationInfoRestDTO,
    @Json(name = "startDate") val startDate: Long,
    @Json(name = "duration") val duration: Long,
    @Json(name = "sessionNumber") val sessionNumber: Int,
    @Json(name = "conferenceSessionId") val conferenceSessionId: UUID? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "updateDate") val updateDate: Long? = null,
    @Json(name = "lastMediaSessionStartDate") val lastMediaSessionStartDate: Long? = null,
    @Json(name = "actualStartDate") val actualStartDate: Long? = null,
    @Json(name = "ownerAvatarId") val ownerAvatarId: UUID? = null,
    @Json(name = "conferenceNumber") val conferenceNumber: Long? = null,
    @Json(name = "schedule") val schedule: ScheduleRestDTO? = null,
) {
    // Each constant's Json name and value equal its own name, so only these four strings are read
    // or written, and Moshi's enum adapter rejects any other state string.
    enum class State(val value: String) {
        @Json(name = "NO_STARTED") NO_STARTED("NO_STARTED"),
        @Json(name = "ACTIVE") ACTIVE("ACTIVE"),
        @Json(name = "PAUSE") PAUSE("PAUSE"),
        @Json(name = "STOPPED") STOPPED("STOPPED")
    }
}
