/*
 * Gives one profile a role in one chat room, in a single request sent when the object is invoked
 * with the binding.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.AssignRoleForChatUser
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ProfileId

internal class SetChatRoleCall(
    private val chatRoomUserRole: ChatRoomUserRole,
    private val chatRoomId: String,
    private val profileId: String
): (InstantMessagingServiceSoapBinding) -> Unit {
    override fun invoke(proxy: InstantMessagingServiceSoapBinding) {
        // The role is a generated ChatRoomUserRole that goes into the request as is. Only the two
        // ids are wrapped from strings.
        proxy.assignRoleForChatUser(AssignRoleForChatUser(
            ChatRoomId().apply { mId = chatRoomId },
            ProfileId().apply { mId = profileId },
            chatRoomUserRole
        ))
    }
}
