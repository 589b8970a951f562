/*
 * Applies a contact-changed event to chat rooms. A room is affected only if the event lists its
 * id. Updating it rewrites that contact's user entry with the event's name and avatar, and no
 * status recalculation is requested.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateContact.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent

internal class ContactChangedStrategy(
    private val event: ContactChangedEvent
) : UpdateContactStrategyInterface {

    override fun isNeedToUpdate(roomId: String): Boolean {
        return event.chatRoomsIds.contains(roomId)
    }

    override fun getContactProfileId(): String {
        // Throws if the event's contact has no profile id.
        return event.contact.profileId!!
    }

    override val isNeedToRecalculateStatus: Boolean
        get() = false

    override fun updateChatRoom(room: ChatRoom): ChatRoom {
        var i = 0
        val indexUser = room.users.size - 1
        while (i <= indexUser) {
            val user = room.users[i]
            // Only the first matching user is replaced, directly in the room's own users list, so
            // the returned room is the same instance that was passed in.
            if (user.profileId == event.contact.profileId) {
                (room.users as MutableList)[i] = user.copy(
                    profileId = event.contact.profileId,
                    name = event.contact.name,
                    avatarId = event.contact.avatarId
                )
                break
            }

            ++i
        }

        return room
    }
}
