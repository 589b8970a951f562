/*
 * Stores a new synchronization token on the room passed in, replacing any previous one. The room
 * object is only changed in memory, with no DAO call.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb

internal class UpdateSyncTokenAction(private val token: String) : (ChatRoomDb, DbCoreDaoInterface) -> Unit {

    override fun invoke(room: ChatRoomDb, dbCore: DbCoreDaoInterface) {
        room.synchronizationToken = token
    }
}
