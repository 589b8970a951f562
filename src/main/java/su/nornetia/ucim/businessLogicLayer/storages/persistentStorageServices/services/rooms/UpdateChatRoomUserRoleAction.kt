/*
 * Changes one chat room member's stored role to the plain name of a SOAP ChatRoomUserRole. The
 * room is loaded with its members by external id, and the first member with the given profileId
 * gets the new role string and is saved. A missing room or member writes nothing.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole

internal class UpdateChatRoomUserRoleAction(
    private val chatRoomId: String,
    private val profileId: String,
    private val role: ChatRoomUserRole
) : (DbCoreDaoInterface) -> Unit {

    override fun invoke(dbCore: DbCoreDaoInterface) {
        dbCore.chatRoom().getByExternalIdWithChilds(chatRoomId)?.users?.firstOrNull { it.profileId == profileId }
            ?.let {
                // A role outside the three listed values throws IllegalArgumentException before
                // update, leaving the row unchanged.
                it.role = when (role) {
                    ChatRoomUserRole(ChatRoomUserRole.Value.ADMIN) -> "ADMIN"
                    ChatRoomUserRole(ChatRoomUserRole.Value.OWNER) -> "OWNER"
                    ChatRoomUserRole(ChatRoomUserRole.Value.REGULAR) -> "REGULAR"
                    else -> throw IllegalArgumentException()
                }
                dbCore.chatRoomUser().update(it)
            }
    }
}
