/*
 * Fetches a message with its child records by local id, as a function over the DAO core; a missing
 * row makes !! throw NullPointerException instead of returning null.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds

internal class RemoveMessageByLocalIdLookup(private val localMessageId: Long) :
    (DbCoreDaoInterface) -> ChatRoomMessageWithChilds {
    override fun invoke(dbCore: DbCoreDaoInterface) = dbCore.chatRoomMessage().getByIdWithChilds(localMessageId)!!
}
