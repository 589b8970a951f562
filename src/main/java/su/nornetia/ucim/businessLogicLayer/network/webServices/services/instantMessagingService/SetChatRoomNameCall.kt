/*
 * Wraps a chat room rename as a function object; invoking it with a SOAP binding sends one request
 * that sets the new name on the given room id.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomName

internal class SetChatRoomNameCall(
    private val newName: String,
    private val chatRoomId: String
) : (InstantMessagingServiceSoapBinding) -> Unit {
    override fun invoke(proxy: InstantMessagingServiceSoapBinding) {
        // The room id goes into a ChatRoomId DTO and is passed before the name, the reverse of
        // this class's constructor order.
        proxy.setChatRoomName(SetChatRoomName(ChatRoomId().apply {
            mId = chatRoomId
        }, newName))
    }
}
