/*
 * Carries a notification that a participant was removed; conferenceId and conferenceSessionId both
 * default to null, so one, both or neither may be set.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ConferenceParticipantRemovedNotificationEvent(
    val sender: Any,
    val notificationId: UUID,
    val conferenceId: UUID? = null,
    val conferenceSessionId: UUID? = null,
    val participantId: UUID,
    val profileId: UUID,

    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null,
    ): CometEventBase(sender)
