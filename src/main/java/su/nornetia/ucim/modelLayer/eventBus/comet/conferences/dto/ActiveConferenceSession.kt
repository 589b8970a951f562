/*
 * Holds a read-only snapshot of one active conference session as an immutable value. The first
 * eighteen properties must be supplied on construction, and the rest are nullable and default to
 * null. Being a data class, it compares, hashes and prints by all its properties and can be
 * changed only through copy.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto

import java.util.UUID

import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.events.Schedule
import su.nornetia.ucim.modelLayer.eventBus.comet.events.State
import su.nornetia.ucim.modelLayer.types.SafeDate

/**
 * Callers may omit the defaulted properties or set them by name. A null optional property is
 * simply left out and does not mean an empty value. The list properties take part in equality
 * element by element.
 */
data class ActiveConferenceSession(
    val conferenceSessionId: UUID,
    val conferenceId: UUID,
    val ownerProfileId: UUID,
    val ownerName: String,
    val conferenceType: ConferenceType,
    val name: String,
    val state: State,
    val participantsCount: Int,
    val recording: Boolean,
    val transcribing: Boolean,
    val periodical: Boolean,
    val rootFolderId: UUID,
    val hasVVoIPSupport: Boolean,
    val isAudioOnlyMode: Boolean,
    val attendeeSubscribeLimit: MediaState,
    val room: Boolean,
    val attendeePermissions: List<ConferencePermissions>,
    val attendeeMediaState: MediaState,

    val ownerAvatarId: UUID? = null,
    val description: String? = null,
    val startDate: SafeDate? = null,
    val actualStartDate: SafeDate? = null,
    val lastMediaSessionStartDate: SafeDate? = null,
    val duration: Long? = null,
    val schedule: Schedule? = null,
    val features: List<Features>? = null,
    val sharingLevel: SharingLevel? = null,
    val layout: ConferenceLayoutInfo? = null,
    val joinRestriction: JoinRestriction? = null
)
