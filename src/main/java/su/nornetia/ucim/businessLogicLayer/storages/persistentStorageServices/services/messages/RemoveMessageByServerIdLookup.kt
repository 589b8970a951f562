/*
 * Fetches a message with its child records by its server-side external id string; the !! turns an
 * unknown id into a NullPointerException, so callers never receive null.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds

internal class RemoveMessageByServerIdLookup(private val serverMessageId: String) :
    (DbCoreDaoInterface) -> ChatRoomMessageWithChilds {
    override fun invoke(dbCore: DbCoreDaoInterface) =
        dbCore.chatRoomMessage().getByExternalIdWithChilds(serverMessageId)!!
}
