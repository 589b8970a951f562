/*
 * Predicate that picks the participant media info whose profileId equals the participantId of the
 * leave event, comparing with data equality, not identity.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.ConferenceSessionParticipantMediaInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionParticipantLeaveEvent

private class ParticipantLeaveMatcher(
    private val event: ConferenceSessionParticipantLeaveEvent
) : (ConferenceSessionParticipantMediaInfo) -> Boolean {
    override fun invoke(it: ConferenceSessionParticipantMediaInfo) =
        it.profileId == event.participantId
}
