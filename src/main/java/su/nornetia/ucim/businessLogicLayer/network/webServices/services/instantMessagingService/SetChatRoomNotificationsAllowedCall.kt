/*
 * Wraps a per-room notification switch as a function object; invoking it with a SOAP binding sends
 * the enabled flag for the given room id in one request.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomNotificationsAllowed

internal class SetChatRoomNotificationsAllowedCall(
    private val enabled: Boolean,
    private val chatRoomId: String
) : (InstantMessagingServiceSoapBinding) -> Unit {
    override fun invoke(proxy: InstantMessagingServiceSoapBinding) {
        // The id is wrapped in a ChatRoomId DTO and passed before the flag, the reverse of this
        // class's constructor order.
        proxy.setChatRoomNotificationsAllowed(SetChatRoomNotificationsAllowed(ChatRoomId().apply {
            mId = chatRoomId
        }, enabled))
    }
}
