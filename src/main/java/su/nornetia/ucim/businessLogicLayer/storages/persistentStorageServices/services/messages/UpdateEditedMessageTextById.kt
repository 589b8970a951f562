/*
 * Replaces a message's text by local id, marks it edited and saves it, returning the updated
 * record. When no row has that id, the result is null and nothing is written, with no exception
 * thrown.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb

internal class UpdateEditedMessageTextById(
    private val messageId: Long,
    private val messageText: String
) : (DbCoreDaoInterface) -> ChatRoomMessageDb? {
    override fun invoke(dbCore: DbCoreDaoInterface): ChatRoomMessageDb? =
        dbCore.chatRoomMessage().getById(messageId)
            ?.apply {
                text = messageText
                edited = true
                dbCore.chatRoomMessage().update(this)
            }
}
