/*
 * Sets a chat room's avatar to a resource that is referenced by id.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ResourceId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.SetChatRoomAvatar

internal class SetChatRoomAvatarCall(
    private val chatRoomId: String,
    private val resourceId: String
): (InstantMessagingServiceSoapBinding) -> Unit {
    override fun invoke(proxy: InstantMessagingServiceSoapBinding) {
        // Both ids are required strings here, unlike the nullable resource id in the send calls,
        // so a ResourceId is always sent.
        proxy.setChatRoomAvatar(
            SetChatRoomAvatar(
                ChatRoomId().apply { mId = chatRoomId },
                ResourceId().apply { mId = resourceId }
            )
        )
    }
}
