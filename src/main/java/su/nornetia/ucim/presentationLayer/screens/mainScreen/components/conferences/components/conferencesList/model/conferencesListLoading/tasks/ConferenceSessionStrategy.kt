/*
 * Contract for producing a Conference for one session id, with operation naming the edit kind.
 * createConference builds a new one, and updateConference returns a changed form of the given one.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks

import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

interface ConferenceSessionStrategy {
    val operation: EditOperationType
    val conferenceSessionId: String
    fun createConference(): Conference
    fun updateConference(conference: Conference): Conference
}
