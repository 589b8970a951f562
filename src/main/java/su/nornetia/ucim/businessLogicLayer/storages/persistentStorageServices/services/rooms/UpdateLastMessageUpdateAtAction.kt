/*
 * Stamps the room passed in with the given date as lastMessageUpdateAt, in epoch milliseconds. It
 * makes no DAO call and changes only the room object.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import java.util.Date
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb

internal class UpdateLastMessageUpdateAtAction(private val date: Date) : (ChatRoomDb, DbCoreDaoInterface) -> Unit {

    override fun invoke(room: ChatRoomDb, dbCore: DbCoreDaoInterface) {
        room.lastMessageUpdateAt = date.time
    }
}
