/*
 * Decides the online indicator for a chat room: null for group rooms, otherwise true only when the
 * interlocutor contact is found and its presence is ONLINE. The one-argument overload looks that
 * contact up in the contacts list and delegates to the overload taking a lookup lambda.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.statusCalculator

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.enums.PresenceStatus

class ChatRoomStatusCalculator(private val contacts: List<Contact>? = null, private val currentUserProfileId: String? = null) {

    fun calculateStatus(room: ChatRoom): Boolean? {
        return calculateStatus(room) {
            // The interlocutor is the first room user other than the current user
            val interlocutor = room.users.firstOrNull { it.profileId != currentUserProfileId }
            // The contacts list must be supplied whenever another user is present, or the non-null
            // assertion throws.
            interlocutor?.let { user -> contacts!!.firstOrNull { it.profileId == user.profileId } }
        }
    }

    fun calculateStatus(room: ChatRoom, getInterlocutorAction: () -> Contact?): Boolean? {
        if (room.isGroup) {
            return null
        }
        val interlocutor = getInterlocutorAction()
        val isOnline = interlocutor?.presenceStatus == PresenceStatus.ONLINE
        return isOnline
    }

}
