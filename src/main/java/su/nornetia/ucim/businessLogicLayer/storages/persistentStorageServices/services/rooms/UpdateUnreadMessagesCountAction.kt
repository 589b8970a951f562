/*
 * Overwrites the unread message count on the room passed in with the given number, so passing zero
 * resets it. It makes no DAO call and changes only the room object.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb

internal class UpdateUnreadMessagesCountAction(private val unreadMessagesCount: Int) :
    (ChatRoomDb, DbCoreDaoInterface) -> Unit {

    override fun invoke(room: ChatRoomDb, dbCore: DbCoreDaoInterface) {
        room.unreadMessagesCount = unreadMessagesCount
    }
}
