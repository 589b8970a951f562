/*
 * Turns a session-invitation event into an UPDATE of the list item with the event's session id.
 * The item's conference is replaced wholesale by the session mapped from the event.
 * createConference throws.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.strategies

import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionInvitationEvent
import su.nornetia.ucim.modelLayer.rest.map
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.ConferenceSessionStrategy

class ConferenceSessionInvitationStrategy(
    private val event: ConferenceSessionInvitationEvent
): ConferenceSessionStrategy {
    override val conferenceSessionId: String
        get() = event.conferenceSessionId.toString()
    override val operation: EditOperationType
        get() = EditOperationType.UPDATE

    override fun createConference(): Conference {
        // Throws IllegalStateException on every call. This strategy can only rewrite an item that
        // already exists in the list.
        error("this method not supported for the strategy")
    }

    override fun updateConference(conference: Conference): Conference {
        // The current conference is discarded. The result is built only from the event's session,
        // so no local field survives the update.
        return event.conferenceSession.map()
    }
}
