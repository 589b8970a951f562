/*
 * Copies a new name and avatar id onto every chat room member row for one profile, across all
 * rooms, and saves each row. A null argument leaves that field unchanged, and no matching rows
 * means no writes.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface

internal class UpdateChatRoomUserAction(
    private val profileId: String,
    private val name: String?,
    private val avatarId: String?
) :
    (DbCoreDaoInterface) -> Unit {

    override fun invoke(dbCore: DbCoreDaoInterface) {
        dbCore.chatRoomUser().getByProfileId(profileId).forEach {
            name?.let { name -> it.name = name }
            avatarId?.let { avatarId -> it.avatarId = avatarId }
            dbCore.chatRoomUser().update(it)
        }
    }
}
