/*
 * Turns limited history access on or off for one chat room. The flag and the room id are sent in a
 * single request when the object is invoked with the binding.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomHistoryAccessLimited

internal class SetChatHistoryAccessLimitedCall (
    private val isLimited: Boolean,
    private val chatRoomId: String
): (InstantMessagingServiceSoapBinding) -> Unit {
    override fun invoke(proxy: InstantMessagingServiceSoapBinding) {
        // isLimited is passed as given, so the same class both sets and clears the limit.
        proxy.setChatRoomHistoryAccessLimited(
            SetChatRoomHistoryAccessLimited(
                ChatRoomId().apply { mId = chatRoomId },
                isLimited
            )
        )
    }
}
