/*
 * Event reporting two online participant counts for one conference session; the sender is passed
 * to CometEventBase.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.types.SafeDate

/**
 * The owner profile id, owner session hash and last media session start date default to null, so
 * callers may leave them out.
 */
data class ConferenceSessionOnlineParticipantsCountChangeEvent (
    val sender: Any,
    val conferenceSessionId: UUID,
    val onlineParticipantsCount: Int,
    val onlineFrameParticipantsCount: Int,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null,
    val lastMediaSessionStartDate: SafeDate? = null,
) : CometEventBase(sender)
