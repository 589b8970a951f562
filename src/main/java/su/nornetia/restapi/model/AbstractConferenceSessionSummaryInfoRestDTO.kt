/*
 * Holds one conference session's summary as read from or written to JSON through Moshi, with each
 * property mapped by its @Json name. The first twelve constructor parameters have no default, so
 * Moshi's Kotlin adapters reject JSON that lacks them. The last five default to null when absent.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class AbstractConferenceSessionSummaryInfoRestDTO(
    @Json(name = "conferenceSessionId") val conferenceSessionId: UUID,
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

    @Json(name = "description") val description: String? = null,
    @Json(name = "updateDate") val updateDate: Long? = null,
    @Json(name = "lastMediaSessionStartDate") val lastMediaSessionStartDate: Long? = null,
    @Json(name = "actualStartDate") val actualStartDate: Long? = null,
    @Json(name = "ownerAvatarId") val ownerAvatarId: UUID? = null
) {

    enum class State(val value: String) {
        @Json(name = "NO_STARTED") NO_STARTED("NO_STARTED"),
        @Json(name = "ACTIVE") ACTIVE("ACTIVE"),
        @Json(name = "PAUSE") PAUSE("PAUSE"),
        @Json(name = "STOPPED") STOPPED("STOPPED");
    }
}
