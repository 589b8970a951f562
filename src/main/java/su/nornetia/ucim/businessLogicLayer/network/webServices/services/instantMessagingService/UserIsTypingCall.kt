/*
 * Wraps a typing notice as a function object; invoking it with a SOAP binding tells the server the
 * user is typing in the given room.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.Typing

internal class UserIsTypingCall(
    private val chatRoomId: String
) : (InstantMessagingServiceSoapBinding) -> Unit {
    override fun invoke(proxy: InstantMessagingServiceSoapBinding) {
        // The request carries only the wrapped room id.
        proxy.typing(Typing(ChatRoomId().apply {
            mId = chatRoomId
        }))
    }
}
