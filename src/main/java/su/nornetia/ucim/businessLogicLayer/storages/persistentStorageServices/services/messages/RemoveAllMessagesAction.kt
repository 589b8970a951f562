/*
 * Deletes every message of one chat room, found by its external id, in one DAO call; if no room
 * has that id, the assertion throws before anything is deleted.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface

internal class RemoveAllMessagesAction(private val chatRoomId: String) : (DbCoreDaoInterface) -> Unit {

    override fun invoke(dbCore: DbCoreDaoInterface) {
        dbCore
                .chatRoomMessage()
                .deleteAllFromChatRoom(dbCore.chatRoom().getByExternalId(chatRoomId)!!.id)
    }

}
