/*
 * Turns a session-changed event into an edit of an existing list item. conferenceSessionId selects
 * the item and operation reports UPDATE. updateConference then replaces that item's conference
 * with one built from the event's session. createConference cannot be used.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.strategies

import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionChangedEvent
import su.nornetia.ucim.modelLayer.rest.map
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.ConferenceSessionStrategy

class ConferenceSessionChangedStrategy(
    private val event: ConferenceSessionChangedEvent
): ConferenceSessionStrategy {
    /**
     * The event's session id is exposed in its string form.
     */
    override val conferenceSessionId: String
        get() = event.conferenceSessionId.toString()
    override val operation: EditOperationType
        get() = EditOperationType.UPDATE

    override fun createConference(): Conference {
        // error throws IllegalStateException, so this strategy can only edit an item and never add
        // one.
        error("this method not supported for the strategy")
    }

    override fun updateConference(conference: Conference): Conference {
        // The incoming conference is ignored. Every field of the result comes from mapping the
        // event's session.
        return event.conferenceSession.map()
    }
}
