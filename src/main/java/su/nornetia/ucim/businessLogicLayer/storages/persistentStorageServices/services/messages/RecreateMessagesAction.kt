/*
 * Merges a page of server messages for one chat room into the local database and returns the
 * messages that page stands for, sorted oldest first. The action is a function object run with a
 * DAO core. It sorts the page in the search direction and reads the stored messages between the
 * page's edge dates. It can store gap markers at the page edges, then diffs the page against the
 * stored rows to delete, insert and update. Inserts and gaps go through MessagesDbService, while
 * deletes and updates go straight to the DAO. Finally it recomputes the room's last message and
 * writes the room back.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.map
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.mapTo
import su.nornetia.ucim.helpers.collectionsCalculators.diff.calculateDiff
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.enums.GapInsertionStrategy

/**
 * hasNext gates the gap at the page's far end under any strategy other than DISABLED, while the
 * gap at the near end also needs the DEFAULT strategy.
 */
internal class RecreateMessagesAction(private val serverMessages: List<ChatRoomMessage>,
                                      private val isAscendingSearch: Boolean,
                                      private val chatRoomId: String,
                                      private val service: MessagesDbService,
                                      private val gapInsertionStrategy: GapInsertionStrategy,
                                      private val hasNext: Boolean) :
        (DbCoreDaoInterface) -> List<ChatRoomMessage> {

    override fun invoke(dbCore: DbCoreDaoInterface): List<ChatRoomMessage> {

        val addedMessages = ArrayList<ChatRoomMessage>()

        if (serverMessages.isEmpty()) return addedMessages

        // Ascending order puts the oldest message first and descending order puts the newest
        // first, so first and last below mean the near and far end of the page in the fetch
        // direction.
        val sortedServerMessages: List<ChatRoomMessage> = if (isAscendingSearch)
            serverMessages.sortedBy { it.createdAt.toDate().time }
        else serverMessages.sortedByDescending { it.createdAt.toDate().time }

        // If no room has this external id, or its row is absent, nothing is written and the empty
        // list is returned.
        val chatRoomWithChilds = dbCore.chatRoom().getByExternalIdWithChilds(chatRoomId) ?: return addedMessages
        val chatRoom = chatRoomWithChilds.room ?: return addedMessages

        val firstServerMessage = sortedServerMessages.first()
        val lastServerMessage = sortedServerMessages.last()

        val firstServerDate = firstServerMessage.createdAt.toDate()
        val lastServerDate = lastServerMessage.createdAt.toDate()

        // Stored messages between the two edge dates are read once, before any gap is added, so
        // the gaps written below are not part of the diff.
        val currentDbList = service.getMessagesByDatesDb(
                firstServerDate,
                lastServerDate,
                chatRoomId,
                isAscendingSearch,
                dbCore
        ).toMutableList()

        if (gapInsertionStrategy != GapInsertionStrategy.DISABLED) {
            val currentDbMapped = currentDbList.map { it.map() }

            if (isAscendingSearch) {

                // In ascending mode the near edge is the oldest message. If it isn't stored yet
                // and no gap precedes it, a gap is stored 1 ms earlier, so a first message at 1000
                // ms gives a gap at 999 ms.
                if (gapInsertionStrategy == GapInsertionStrategy.DEFAULT) {

                    //adding gaps to db if they did not come from server
                    //------------------------------------------------------------------------------------
                    val firstFound = currentDbMapped.any { it.chatRoomMessageServerId == firstServerMessage.chatRoomMessageServerId }
                    //  if first message from server was not found in db and gap previous not found there
                    if (!firstFound && !service.isGapPrevious(chatRoomId, firstServerDate)) {
                        val earlyGapDate = Date(firstServerDate.time - 1)
                        //add gap before first server message
                        val gapCreatedAt = earlyGapDate
                        // getProfileId() must return a value here, or the assertion throws.
                        val gapMsg = service.createGapMessage(chatRoomId, gapCreatedAt, service.keyValueStorageService.getProfileId()!!)
                        service.addMessageToChatRoom(gapMsg, chatRoomId, false)
                    }
                }

                // Here the far edge is the newest message. If it has no stored copy and no
                // following gap, a gap goes 1 ms after it.
                if (hasNext) {
                    val lastFound = currentDbMapped.any { it.chatRoomMessageServerId == lastServerMessage.chatRoomMessageServerId }
                    //if last message from server was not found in db and gap next not found there
                    if (!lastFound && !service.isGapNext(chatRoomId, lastServerDate)) {
                        val oldGapDate = Date(lastServerDate.time + 1)
                        //add gap after last server message
                        val gapCreatedAt = oldGapDate
                        val gapMsg = service.createGapMessage(chatRoomId, gapCreatedAt, service.keyValueStorageService.getProfileId()!!)
                        service.addMessageToChatRoom(gapMsg, chatRoomId, false)
                    }
                }

            } else {

                // Descending mode mirrors the branch above: the near edge is the newest message,
                // so isGapNext is checked and the gap goes 1 ms after it.
                if (gapInsertionStrategy == GapInsertionStrategy.DEFAULT) {

                    //adding gaps to db if they did not come from server
                    //------------------------------------------------------------------------------------
                    val firstFound = currentDbMapped.any { it.chatRoomMessageServerId == firstServerMessage.chatRoomMessageServerId }
                    //  if first message from server was not found in db and gap next not found there
                    if (!firstFound && !service.isGapNext(chatRoomId, firstServerDate)) {
                        //add gap after first server message
                        val earlyGapDate = Date(firstServerDate.time + 1)

                        val gapCreatedAt = earlyGapDate
                        val gapMsg = service.createGapMessage(chatRoomId, gapCreatedAt, service.keyValueStorageService.getProfileId()!!)
                        service.addMessageToChatRoom(gapMsg, chatRoomId, false)
                    }
                }

                // The far edge here is the oldest message, so the gap goes 1 ms before it, and
                // 5000 ms gives 4999 ms.
                if (hasNext) {
                    val lastFound = currentDbMapped.any { it.chatRoomMessageServerId == lastServerMessage.chatRoomMessageServerId }
                    //if last message from server was not found in db and gap previous not found there
                    if (!lastFound && !service.isGapPrevious(chatRoomId, lastServerDate)) {
                        //add gap before last server message
                        val oldGapDate = Date(lastServerDate.time - 1)

                        val gapCreatedAt = oldGapDate
                        val gapMsg = service.createGapMessage(chatRoomId, gapCreatedAt, service.keyValueStorageService.getProfileId()!!)
                        service.addMessageToChatRoom(gapMsg, chatRoomId, false)
                    }
                }

            }
        }

        // RecreateMessagesDiffLambda decides how the page and the stored rows split into rows to
        // delete, messages to insert, and old and new entries to update.
        val diff = sortedServerMessages.calculateDiff(currentDbList, RecreateMessagesDiffLambda)

        val deleted = diff.delete
        val inserted = diff.insert

        for (item in deleted) {
            // Deleting needs the stored row itself, so an entry without one throws.
            dbCore.chatRoomMessage().delete(item.message!!)
        }

        for (message in inserted) {
            var currentAddedMessage = message

            // Room members are read again for every inserted message and passed to
            // addMessageToChatRoom together with the room.
            val usersList = dbCore.chatRoomUser().getByChatRoomId(chatRoom.id).toMutableList()

            //we add quoting message if it was not found in db already
            val addedQuotingMessage: ChatRoomMessage? = currentAddedMessage
                    .repliedOn
                    ?.let { repliedOn ->

                        val quotingMessageFromDb = service.getMessageByServerId(repliedOn.chatRoomMessageServerId)

                        // A quoted message missing locally is stored first, with its own quote id
                        // and with updateLastMessage on, and no copy of the outer message is made
                        // in that case.
                        if (quotingMessageFromDb == null) {

                            service.addMessageToChatRoom(
                                    message = repliedOn,
                                    chatRoomId = chatRoom.externalId,
                                    updateLastMessage = true,
                                    quotedMessageId = repliedOn.repliedOn?.chatRoomMessageServerId
                            )

                            null

                        } else {

                            // If the quote is already stored, the message is rebuilt around the
                            // stored quote. That copy is returned when the message itself is new.
                            currentAddedMessage.copy(
                                    repliedOn = quotingMessageFromDb
                            )

                        }
                    }

            val messageFromDb = service.getMessageByServerId(currentAddedMessage.chatRoomMessageServerId)

            // A message that is already stored is not inserted again, and the pair then holds the
            // stored row and no member. New messages skip the last message and unread count
            // updates, since the last message is recomputed below.
            val (insertedMessage, updatedChatRoomUser) = if (messageFromDb == null) {

                service.addMessageToChatRoom(
                        message = currentAddedMessage,
                        dbRoom = chatRoom,
                        dbRoomUsers = usersList,
                        dbCore = dbCore,
                        updateLastMessage = false,
                        updateUnreadMessagesCount = false,
                        quotedMessageId = currentAddedMessage.repliedOn?.chatRoomMessageServerId
                )

            } else {

                Pair(messageFromDb, null)

            }

            //a message already stored in db is returned as stored
            if (insertedMessage != null) {
                // The returned value is chosen in this order: the stored row, then the copy with
                // the stored quote, then the server message as given.
                addedMessages.add(messageFromDb ?: addedQuotingMessage ?: currentAddedMessage)
            }

            if (updatedChatRoomUser != null) {
                // A member row returned by the insert is appended to the local list.
                usersList.add(updatedChatRoomUser)
            }

        }

        // Updates are paired by index after the new side is sorted by server id and the old side
        // by external id. The two orders must match entry for entry and the old side must be at
        // least as long, or the lookup throws.
        val oldDbUpdate = diff.newUpdate.sortedWith(MessagesServerIdComparator())
        val oldUpdate = diff.oldUpdate.sortedWith(MessagesExternalIdComparator())

        oldDbUpdate.forEachIndexed { index, newMessage ->
            val oldMessage = oldUpdate[index]
            // Server values are copied onto the stored entity, which is then written and returned
            // in mapped form.
            newMessage.mapTo(oldMessage)
            dbCore.chatRoomMessage().update(oldMessage.message!!)

            // System-message members attached to the entry are upserted, and null skips this step.
            oldMessage.systemMessageUsers?.also {
                dbCore.chatRoomSystemMessageUser().upsert(it)
            }

            addedMessages.add(oldMessage.map())
        }

        //update last message
        //------------------------------------------------------------------------------------
        val lastMessage = dbCore.chatRoomMessage().getLastWithoutStates(
                chatRoom.id,
                ChatMessageState.NEW.value,
                ChatMessageState.REMOVED.value,
                ChatMessageState.REMOVED_FROM_OFFLINE.value
        )

        // The last message is the newest stored one not in state NEW, REMOVED or
        // REMOVED_FROM_OFFLINE. If none exists the old fields stay, but the room is written anyway
        // and the result is sorted oldest first in either direction.
        if (lastMessage != null) {
            chatRoom.lastMessageId = lastMessage.id
            chatRoom.lastMessageAt = lastMessage.createdAt
        }

        dbCore.chatRoom().update(chatRoom)
        //------------------------------------------------------------------------------------
        return addedMessages.sortedBy { it.createdAt.toDate().time }
        //------------------------------------------------------------------------------------
    }

}
