/*
 * Transform that returns a copy of participant media info with mediaState set to the state fixed
 * at construction, keeping other fields.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.ConferenceSessionParticipantMediaInfo

private class MediaStateUpdate(
    private val activeState: MediaState,
) : (ConferenceSessionParticipantMediaInfo) -> ConferenceSessionParticipantMediaInfo {
    override fun invoke(it: ConferenceSessionParticipantMediaInfo) = it.copy(
        mediaState = activeState
    )
}
