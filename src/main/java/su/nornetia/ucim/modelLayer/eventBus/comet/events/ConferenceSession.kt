/*
 * Holds one conference session's data as an immutable data class, whose equality, hashing and copy
 * cover every constructor field.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.types.SafeDate

/**
 * Only conferenceSessionId, conferenceId and sessionNumber are required; every other field is
 * nullable with a null default, so a partly filled session can be built by naming just the fields
 * at hand.
 */
data class ConferenceSession(
    val conferenceSessionId: UUID,
    val conferenceId: UUID,
    val name: String? = null,
    val createDate: SafeDate? = null,
    val state: State? = null,
    val deleted: Boolean? = null,
    val ownerProfileId: UUID? = null,
    val ownerName: String? = null,
    val settings: Settings? = null,
    val invitedParticipantsCount: Int? = null,
    val onlineParticipantsCount: Int? = null,
    val personalParticipationInfo: PersonalParticipationInfo? = null,
    val startDate: SafeDate? = null,
    val duration: Long? = null,
    val sessionNumber: Int,
    val description: String? = null,
    val updateDate: SafeDate? = null,
    val actualStartDate: SafeDate? = null,
    val lastMediaSessionStartDate: SafeDate? = null,
    val ownerAvatarId: UUID? = null,
    val conferenceNumber: Long? = null,
    val schedule: Schedule? = null,
    val room: Boolean? = null
)
