/*
 * Removes several profiles from one chat room in a single request, sent when the object is invoked
 * with the binding.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ProfileId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.RemoveUsersFromChat

internal class RemoveUsersFromChatCall(
    private val profileIds: List<String>,
    private val chatRoomId: String
): (InstantMessagingServiceSoapBinding) -> Unit {
    override fun invoke(proxy: InstantMessagingServiceSoapBinding) {
        // Each id string becomes its own ProfileId, in the input order. An empty list still sends
        // a request, just with no profiles.
        proxy.removeUsersFromChat(
            RemoveUsersFromChat(
                ChatRoomId().apply { mId = chatRoomId },
                profileIds.map { id -> ProfileId().apply { mId = id } }
            )
        )
    }
}
