/*
 * Sets the stored role of a single chat room member from a ChatRoomUser. The room is loaded with
 * its members by external id, the first member whose profileId matches the user's is picked, its
 * role is mapped to a string, and that row is saved through the chatRoomUser DAO.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole

internal class UpdateAllChatRoomUsersAction(private val chatRoomId: String, private val user: ChatRoomUser) :
    (DbCoreDaoInterface) -> Unit {

    override fun invoke(dbCore: DbCoreDaoInterface) {
        dbCore.chatRoom().getByExternalIdWithChilds(chatRoomId)?.users?.firstOrNull {
            it.profileId == user.profileId
        }?.let {
            // The stored role is the plain name of the SOAP role value
            it.role = when (user.role) {
                // Each branch is compared with equals against a freshly built role. A role that
                // matches none of them throws IllegalArgumentException before update runs, so
                // nothing is written.
                ChatRoomUserRole(ChatRoomUserRole.Value.ADMIN) -> "ADMIN"
                ChatRoomUserRole(ChatRoomUserRole.Value.OWNER) -> "OWNER"
                ChatRoomUserRole(ChatRoomUserRole.Value.REGULAR) -> "REGULAR"
                else -> throw IllegalArgumentException()
            }

            dbCore.chatRoomUser().update(it)

        }
    }
}
