/*
 * Replaces a message's text after an edit, looking the message up by its server-side external id.
 * The record is marked edited and saved, and the same in-memory object with its children is then
 * mapped, so the returned model carries the new text. An unknown id throws via !!.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.map
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

internal class UpdateEditedMessageTextByExternalId(private val messageId: String, private val messageText: String) :
    (DbCoreDaoInterface) -> ChatRoomMessage {
    override fun invoke(dbCore: DbCoreDaoInterface): ChatRoomMessage {
        val mapWithChilds = dbCore.chatRoomMessage().getByExternalIdWithChilds(messageId)!!
        val message = mapWithChilds.message!!

        message.apply {
            text = messageText
            edited = true
        }

        dbCore.chatRoomMessage().update(message)

        return mapWithChilds.map()
    }
}
