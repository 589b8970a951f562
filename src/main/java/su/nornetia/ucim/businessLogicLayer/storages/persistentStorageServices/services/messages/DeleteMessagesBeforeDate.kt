/*
 * Deletes old messages in one chat room, resolving the room by external id and passing its local
 * id and the date's epoch milliseconds to deleteOld.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface

internal class DeleteMessagesBeforeDate(private val chatRoomId: String, private val date: Date) :
    (DbCoreDaoInterface) -> Unit {
    override fun invoke(dbCore: DbCoreDaoInterface) {
        dbCore.chatRoomMessage().deleteOld(dbCore.chatRoom().getByExternalId(chatRoomId)!!.id, date.time)
    }
}
