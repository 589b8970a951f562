/*
 * Models one room summary for the current profile as a Moshi-mapped JSON object, with each
 * property given its wire name through @Json. Thirteen properties have no default and must be
 * passed when built in Kotlin, while the six trailing nullable ones default to null. Settings and
 * personal participation data come from their own DTO types, and state is read into the inner
 * enum.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class RoomPersonalSummaryInfoRestDTO(
    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,
    @Json(name = "conferenceId")
    val conferenceId: UUID,
    @Json(name = "name")
    val name: String,
    @Json(name = "createDate")
    val createDate: Long,
    @Json(name = "state")
    val state: RoomPersonalSummaryInfoRestDTO.State,
    @Json(name = "room")
    val room: Boolean,
    @Json(name = "deleted")
    val deleted: Boolean,
    @Json(name = "ownerProfileId")
    val ownerProfileId: UUID,
    @Json(name = "ownerName")
    val ownerName: String,
    @Json(name = "settings")
    val settings: ConferenceSessionBaseSettingsRestDTO,
    @Json(name = "invitedParticipantsCount")
    val invitedParticipantsCount: Int,
    @Json(name = "onlineParticipantsCount")
    val onlineParticipantsCount: Int,
    @Json(name = "personalParticipationInfo")
    val personalParticipationInfo: RoomPersonalParticipationInfoRestDTO,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "updateDate")
    val updateDate: Long? = null,
    @Json(name = "lastMediaSessionStartDate")
    val lastMediaSessionStartDate: Long? = null,
    @Json(name = "actualStartDate")
    val actualStartDate: Long? = null,
    @Json(name = "ownerAvatarId")
    val ownerAvatarId: UUID? = null,
    @Json(name = "conferenceNumber")
    val conferenceNumber: Long? = null,
) {

    /**
     * Values: NO_STARTED,ACTIVE,PAUSE,STOPPED
     */
    @Suppress("UnnecessaryVariable")
    enum class State(val value: String) {
        @Json(name = "NO_STARTED")
        NO_STARTED("NO_STARTED"),

        @Json(name = "ACTIVE")
        ACTIVE("ACTIVE"),

        @Json(name = "PAUSE")
        PAUSE("PAUSE"),

        @Json(name = "STOPPED")
        STOPPED("STOPPED")
    }
}
