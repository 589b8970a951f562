/*
 * Removes one message located by a caller-supplied query and repairs the room's last-message link.
 * It returns the mapped message, the mapped room and a flag set when the last message was replaced
 * or cleared. A message that other messages quote is kept in the REMOVED state, and one nobody
 * quotes is deleted. When the removed message was the room's last, a server-supplied last message
 * is stored through MessagesDbService; otherwise the newest remaining stored message takes its
 * place. All reads and writes use the one DAO core passed to invoke.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.map
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.RemoveMessageDbResult
import su.nornetia.ucim.modelLayer.enums.ChatMessageState

internal class RemoveMessageAction(private val query: (DbCoreDaoInterface) -> ChatRoomMessageWithChilds,
                                   private val serverLastMessage: ChatRoomMessage?,
                                   private val service: MessagesDbService) :
        (DbCoreDaoInterface) -> RemoveMessageDbResult {

    override fun invoke(dbCore: DbCoreDaoInterface): RemoveMessageDbResult {

        val queryMessageWithChilds = query(dbCore)

        // The count is null when the message or its external id is null. Null differs from 0, so
        // such a message also takes the REMOVED path.
        val quotingMessagesCount = queryMessageWithChilds.message?.externalId?.let { externalId ->
            val quotingMessages = dbCore.chatRoomMessage().getQuotingMessages(externalId)
            quotingMessages.size
        }

        //a quoted message is kept with the removed state instead of being deleted
        fun removeMessage(): ChatRoomMessageDb? = if (quotingMessagesCount != 0) {
            queryMessageWithChilds
                    .message
                    ?.copy(
                            state = ChatMessageState.REMOVED.value
                    )
        } else null

        // For a quoted message the query result is overwritten with the REMOVED copy, so the
        // returned message and every later use carry that state. Calling removeMessage again then
        // copies an already removed row.
        val message =
                if (quotingMessagesCount == 0) queryMessageWithChilds.map()
                else {
                    queryMessageWithChilds
                            .apply {
                                this.message = removeMessage()
                            }
                            .map()
                }

        var lastMessageRemoved = false

        // The query must yield a message, and its room must exist with a row, or the assertions
        // throw. The room is mapped from the object read here, so the result carries the field
        // changes made to chatRoom below.
        val room = dbCore.chatRoom().getByIdWithChilds(queryMessageWithChilds.message!!.chatRoomId)!!.let {chatRoomWithChilds ->

            val chatRoom = chatRoomWithChilds.room!!

            // The row is deleted or updated in both branches, but only this branch compares it
            // with the recorded last message.
            if (chatRoom.lastMessageId != null) {

                val actualLastRoomMessageId = chatRoom.lastMessageId!!

                val messageId = queryMessageWithChilds.message!!.id

                val messageRemoved = removeMessage()

                if (messageRemoved == null) {
                    //delete message
                    dbCore.chatRoomMessage().delete(queryMessageWithChilds.message!!)
                } else {
                    //remove message
                    dbCore.chatRoomMessage().update(messageRemoved)
                }

                // The id compared here was captured before the row was deleted or updated.
                if (messageId == actualLastRoomMessageId) {
                    // A server-provided last message takes precedence. Otherwise the newest stored
                    // message is used, read after the removal above. If none is found, the room's
                    // last message id is cleared and the flag is still set.
                    if (serverLastMessage != null) {

                        service.addLastMessage(dbCore, serverLastMessage, chatRoom)

                        lastMessageRemoved = true

                    } else {

                        val newLastMessageDb =
                                dbCore.chatRoomMessage().getLast(chatRoom.id)

                        if (newLastMessageDb != null) {
                            chatRoom.lastMessageId = newLastMessageDb.id
                            chatRoom.lastMessageAt = newLastMessageDb.createdAt
                            dbCore.chatRoom().update(chatRoom)
                        } else {
                            // lastMessageAt is left unchanged when the id is cleared.
                            chatRoom.lastMessageId = null
                            dbCore.chatRoom().update(chatRoom)
                        }

                        lastMessageRemoved = true

                    }
                }

            } else {

                val messageRemoved = removeMessage()

                if (messageRemoved == null) {
                    //delete message
                    dbCore.chatRoomMessage().delete(queryMessageWithChilds.message!!)
                } else {
                    //remove message
                    dbCore.chatRoomMessage().update(messageRemoved)
                }

                // With no last message recorded, only a server-supplied one is stored and sets the
                // flag; otherwise the flag stays false.
                if (serverLastMessage != null) {

                    service.addLastMessage(dbCore, serverLastMessage, chatRoom)

                    lastMessageRemoved = true

                }

            }

            chatRoomWithChilds

        }.map()!!

        return RemoveMessageDbResult(message, room, lastMessageRemoved)
    }

}
