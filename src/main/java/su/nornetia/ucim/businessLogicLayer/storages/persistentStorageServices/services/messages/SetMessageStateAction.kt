/*
 * Sets a message's state by local id and returns the mapped model. The enum is mapped to its
 * stored byte form, and the row is written only when that byte differs from the stored one, so
 * repeating the same state causes no database update. A missing message or message record throws
 * via !!.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.map
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.enums.ChatMessageState

internal class SetMessageStateAction(
    private val localMessageId: Long,
    private val state: ChatMessageState
) : (DbCoreDaoInterface) -> ChatRoomMessage {
    override fun invoke(dbCore: DbCoreDaoInterface): ChatRoomMessage {
        val messageWithChilds = dbCore.chatRoomMessage().getByIdWithChilds(localMessageId)!!

        val stateByte = state.map()

        if (messageWithChilds.message!!.state != stateByte) {
            messageWithChilds.message!!.state = stateByte
            dbCore.chatRoomMessage().update(messageWithChilds.message!!)
        }

        // The model is mapped after the state change, so the returned message carries the new
        // state.
        return messageWithChilds.map()
    }
}
