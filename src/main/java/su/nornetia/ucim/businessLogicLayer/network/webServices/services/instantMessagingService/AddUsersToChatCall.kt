/*
 * Takes a SOAP proxy and wraps the stored chat room id in a ChatRoomId DTO. It converts every
 * Contact to its DTO with the map extension and sends both in one addUsersToChat request.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.soap.mappers.map
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.AddUsersToChat
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId

internal class AddUsersToChatCall(private val contacts: List<Contact>,
                                  private val chatRoomId: String) : (InstantMessagingServiceSoapBinding) -> Unit {

    override fun invoke(proxy: InstantMessagingServiceSoapBinding) {

        val chatRoomIdDTO = ChatRoomId().apply {
            this.mId = chatRoomId
        }
        // Contacts keep their list order, and an empty list still sends the request, just with no
        // members.
        val addingMembersDTO = contacts.map { it.map() }
        proxy.addUsersToChat(AddUsersToChat(chatRoomIdDTO, addingMembersDTO))
    }
}
