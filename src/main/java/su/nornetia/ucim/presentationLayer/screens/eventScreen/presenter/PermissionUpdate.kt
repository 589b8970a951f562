/*
 * Transform that copies participant media info and swaps in the permissions carried by the change
 * event, keeping every other field.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.ConferenceSessionParticipantMediaInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionParticipantPermissionsChangeEvent

private class PermissionUpdate(
    private val event: ConferenceSessionParticipantPermissionsChangeEvent,
) : (ConferenceSessionParticipantMediaInfo) -> ConferenceSessionParticipantMediaInfo {
    override fun invoke(it: ConferenceSessionParticipantMediaInfo) = it.copy(
        permissions = event.permissions
    )
}
