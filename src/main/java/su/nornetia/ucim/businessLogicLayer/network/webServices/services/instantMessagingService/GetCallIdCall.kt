/*
 * Fetches a chat room by its id through getChatRoom and extracts the id of the call attached to
 * that room.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetChatRoom

internal class GetCallIdCall(private val chatRoomId: String) : (InstantMessagingServiceSoapBinding) -> String? {

    override fun invoke(proxy: InstantMessagingServiceSoapBinding): String? {

        // The chain yields null when mReturn, its mCall or the call's mCallId is null, because
        // each step is read with a safe call.
        return ChatRoomId().apply {
            this.mId = chatRoomId
        }
                .let { GetChatRoom(it) }
                .let { proxy.getChatRoom(it).mReturn }
                ?.mCall?.mCallId?.mId
    }
}
