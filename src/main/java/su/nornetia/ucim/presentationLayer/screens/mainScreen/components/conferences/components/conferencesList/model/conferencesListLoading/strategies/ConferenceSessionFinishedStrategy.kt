/*
 * Turns a session-finished event into an UPDATE of the matching list item. It changes the item
 * only when the event says the conference itself ended. createConference is unsupported.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.strategies

import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionFinishedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.State
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.ConferenceSessionStrategy

class ConferenceSessionFinishedStrategy(
    private val event: ConferenceSessionFinishedEvent
): ConferenceSessionStrategy {
    override val conferenceSessionId: String
        get() = event.conferenceSessionId.toString()
    override val operation: EditOperationType
        get() = EditOperationType.UPDATE

    override fun createConference(): Conference {
        // Always throws IllegalStateException. Callers must not use this strategy to add an item.
        error("this method not supported for the strategy")
    }

    override fun updateConference(conference: Conference): Conference {
        // Only the CONFERENCE_FINISHED reason changes anything: copy sets the state to STOPPED and
        // keeps every other field. Any other leave reason returns the same conference, so the item
        // stays as it was even though the operation is still UPDATE.
        return when (event.leaveConferenceReason) {
            ConferenceSessionFinishedEvent.LeaveConferenceReason.CONFERENCE_FINISHED ->
                conference.copy(state = State.STOPPED)
            else -> conference
        }
    }
}
