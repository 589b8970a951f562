/*
 * Turns a change in a session's online participant count into an UPDATE of the matching list item.
 * Only the online count changes. createConference is unsupported.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.strategies

import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionOnlineParticipantsCountChangeEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.ConferenceSessionStrategy

class ConferenceSessionOnlineParticipantsStrategy(
    private val event: ConferenceSessionOnlineParticipantsCountChangeEvent
): ConferenceSessionStrategy {
    override val conferenceSessionId: String
        get() = event.conferenceSessionId.toString()
    override val operation: EditOperationType
        get() = EditOperationType.UPDATE

    override fun createConference(): Conference {
        // Throws IllegalStateException, so this strategy can never add an item.
        error("this method not supported for the strategy")
    }

    override fun updateConference(conference: Conference): Conference {
        // copy keeps every other field. For example, an event count of 3 sets onlineUsersCount to
        // 3, whatever the old value was.
        return conference.copy(onlineUsersCount = event.onlineParticipantsCount)
    }
}
