/*
 * Applies a new name and avatar id to the room object passed in and makes no DAO call itself.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb

internal class UpdateChatRoomAction(private val name: String?, private val avatarId: String?) :
    (ChatRoomDb, DbCoreDaoInterface) -> Unit {

    override fun invoke(room: ChatRoomDb, dbCore: DbCoreDaoInterface) {
        // A null argument keeps the current value, so this action cannot set name or avatarId to
        // null.
        room.name = name ?: room.name
        room.avatarId = avatarId ?: room.avatarId
    }
}
