/*
 * Turns a participant's answer to a session invitation into an UPDATE of the matching list item.
 * It applies the answer only when it belongs to the profile kept in key-value storage, and it
 * reads that storage on every update. createConference is unsupported.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.strategies

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionParticipantInvitationResponseEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.ConferenceSessionStrategy

class ConferenceSessionParticipantInvitationResponseStrategy(
    private val event: ConferenceSessionParticipantInvitationResponseEvent,
    private val keyValueStorage: KeyValueStorageServiceInterface
): ConferenceSessionStrategy {
    override val conferenceSessionId: String
        get() = event.conferenceSessionId.toString()
    override val operation: EditOperationType
        get() = EditOperationType.UPDATE

    override fun createConference(): Conference {
        // Always throws IllegalStateException, so this strategy can only edit an existing item.
        error("this method not supported for the strategy")
    }

    override fun updateConference(conference: Conference): Conference {
        // Both ids are compared as strings. A response from any other participant returns the
        // conference unchanged, so the row shows only the current user's own answer.
        if (event.profileId.toString() != keyValueStorage.getProfileId()) {
            return conference
        }

        // valueOf looks up the enum constant whose name equals the event's value string. It throws
        // IllegalArgumentException when no InviteResponseType constant has that name.
        return conference.copy(
            inviteResponseType = InviteResponseType.valueOf(event.inviteResponseType.value),
        )
    }
}
