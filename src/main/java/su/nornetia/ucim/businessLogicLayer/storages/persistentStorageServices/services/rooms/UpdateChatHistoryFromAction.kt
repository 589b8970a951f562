/*
 * Sets or clears a chat room's chatHistoryFrom, stored as epoch milliseconds, by saving an updated
 * copy of the room. A null date clears the field; a room that is not found returns null without
 * writing.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import java.util.Date
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface

internal class UpdateChatHistoryFromAction(private val id: String, private val chatHistoryFrom: Date?) :
    (DbCoreDaoInterface) -> Unit? {

    override fun invoke(dbCore: DbCoreDaoInterface): Unit? {
        return dbCore.chatRoom().getByExternalId(id)?.let {
            dbCore.chatRoom().update(it.copy(chatHistoryFrom = chatHistoryFrom?.time))
        }
    }
}
