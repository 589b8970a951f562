/*
 * Turns a session-removed event into a DELETE of the list item with the event's session id. The
 * conference content is left as it is, and createConference is unsupported.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.strategies

import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionRemovedEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.ConferenceSessionStrategy

class ConferenceSessionRemovedStrategy(
    private val event: ConferenceSessionRemovedEvent
): ConferenceSessionStrategy {
    override val conferenceSessionId: String
        get() = event.conferenceSessionId.toString()
    /**
     * DELETE is the only operation in these strategies that is not UPDATE.
     */
    override val operation: EditOperationType
        get() = EditOperationType.DELETE

    override fun createConference(): Conference {
        // Throws IllegalStateException on every call, so this strategy never adds an item.
        error("this method not supported for the strategy")
    }

    override fun updateConference(conference: Conference): Conference {
        // Returns the input untouched. For a removal, the change is carried by operation, not by
        // the conference content.
        return conference
    }
}
