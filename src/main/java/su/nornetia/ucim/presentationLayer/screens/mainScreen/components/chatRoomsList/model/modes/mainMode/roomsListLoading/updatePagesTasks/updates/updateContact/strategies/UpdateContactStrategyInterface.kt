/*
 * Contract for applying a contact event to rooms: which rooms it touches, whose profile it
 * concerns, whether status needs recalculating, and how a room changes.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateContact.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom

interface UpdateContactStrategyInterface {
    fun isNeedToUpdate(roomId: String): Boolean

    fun getContactProfileId(): String

    val isNeedToRecalculateStatus: Boolean

    fun updateChatRoom(room: ChatRoom): ChatRoom
}
