/*
 * Handles a contact's online status change. Every room counts as affected, and rooms are returned
 * unchanged. The status-recalculation flag is set, so the calculated status is where the change
 * shows.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateContact.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactOnlineStatusChangedEvent

internal class ContactOnlineStatusChangedStrategy(
    private val event: ContactOnlineStatusChangedEvent
) : UpdateContactStrategyInterface {
    override fun getContactProfileId(): String {
        return event.profileId
    }

    override fun isNeedToUpdate(roomId: String): Boolean {
        return true
    }

    override val isNeedToRecalculateStatus: Boolean
        get() = true

    override fun updateChatRoom(room: ChatRoom): ChatRoom {
        return room
    }
}
