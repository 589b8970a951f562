/*
 * Holds one conference participant's identity, invitation status and media state, plus optional
 * avatar, roles, permissions, response date and media details, as a data class. The eight leading
 * fields are required; the other six default to null, so callers may leave them out. Equality,
 * hashing and copy come from the data class over all fourteen properties.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.conferences

import java.util.UUID

import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ConferencePermissions
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.EventParticipantRoles
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.VVoIPParticipantMediaInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.WebParticipantMediaInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType
import su.nornetia.ucim.modelLayer.types.SafeDate

/**
 * participantId is the only var, and because equals and hashCode include it, reassigning it alters
 * their results. Web and VVoIP media info are separate nullable fields, so either, both or neither
 * may be set.
 */
data class ConferenceSessionParticipantMediaInfo(var participantId: UUID,
                                                 val profileId: UUID,
                                                 val name: String,
                                                 val isRegisteredUser: Boolean,
                                                 val isInvited: Boolean,
                                                 val inviteResponseType: InviteResponseType,
                                                 val mediaState: MediaState,
                                                 val showOwnName: Boolean,

                                                 val avatarResourceId: UUID? = null,
                                                 val eventParticipantRoles: List<EventParticipantRoles>? = null,
                                                 val inviteResponseDate: SafeDate? = null,
                                                 val permissions: List<ConferencePermissions>? = null,

                                                 val webMediaInfo: WebParticipantMediaInfo? = null,
                                                 val vvoipMediaInfo: VVoIPParticipantMediaInfo? = null) {
}
