package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.ConferenceSessionParticipantMediaInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.events.MediaRoomStreamChangedEvent

private class MediaStreamStateUpdate(
    private val event: MediaRoomStreamChangedEvent,
) : (ConferenceSessionParticipantMediaInfo) -> ConferenceSessionParticipantMediaInfo {
    /**
     * Only the stream state changes. If webMediaInfo is null it stays null. If the speaker stream
     * info is null, it stays null.
     */
    override fun invoke(currentMediaInfo: ConferenceSessionParticipantMediaInfo) =
        currentMediaInfo.copy(
            webMediaInfo = currentMediaInfo.webMediaInfo?.copy(
                speakerStreamInfo = currentMediaInfo.webMediaInfo.speakerStreamInfo?.copy(
                    state = event.mediaState
                )
            )
    )
}
