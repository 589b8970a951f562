/*
 * Transform that copies participant media info and replaces eventParticipantRoles with the roles
 * from the role-change event, leaving other fields as they were.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.ConferenceSessionParticipantMediaInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ParticipantSessionChangeRoleEvent

private class RoleChangeUpdate(
    private val event: ParticipantSessionChangeRoleEvent,
) : (ConferenceSessionParticipantMediaInfo) -> ConferenceSessionParticipantMediaInfo {
    override fun invoke(it: ConferenceSessionParticipantMediaInfo) = it.copy(
        eventParticipantRoles = event.roles
    )
}
