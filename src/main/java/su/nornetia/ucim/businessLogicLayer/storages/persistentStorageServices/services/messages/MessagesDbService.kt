/*
 * Stores and reads chat messages on top of the persistence layer. Most operations wrap a query or
 * action object in db.run or db.runInTransaction and map the resulting db entities to model
 * messages. Actions that need more than one step, such as recreating, gallery syncing and removal,
 * receive this service so they can call its internal helpers inside the same transaction. Gap
 * messages (isGap) mark places where local history is not contiguous with the server's: date
 * paging stops at them, and the isGap checks look for them exactly one millisecond from a date.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import java.util.Date
import javax.inject.Inject
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageService
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageAttachmentDb
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.map
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.PersistentStorageServiceBase
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds
import su.nornetia.ucim.helpers.utils.add
import su.nornetia.ucim.helpers.utils.toLong
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.Page
import su.nornetia.ucim.modelLayer.entities.RemoveMessageDbResult
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.enums.DocumentType
import su.nornetia.ucim.modelLayer.enums.GapInsertionStrategy
import su.nornetia.ucim.modelLayer.enums.TimeUnit

/**
 * Injected service; keyValueStorageService is read only in addGapMessage, for the current profile
 * id that authors a gap message.
 */
class MessagesDbService
@Inject constructor(
    db: DbCoreRunInterface,
    internal val keyValueStorageService: KeyValueStorageService
) : PersistentStorageServiceBase(db), MessagesDbServiceInterface {

    // Loads the room's members inside updateChatRoom and passes them to the room-based overload,
    // which is always asked to update unread counts.
    override fun addMessageToChatRoom(
        message: ChatRoomMessage,
        chatRoomId: String,
        updateLastMessage: Boolean,
        quotedMessageId: String?
    ): Boolean =
        updateChatRoom(chatRoomId) { dbChatRoom, db ->
            val members = db.chatRoomUser().getByChatRoomId(dbChatRoom.id)
            addMessageToChatRoom(
                message = message,
                dbRoom = dbChatRoom,
                dbRoomUsers = members,
                dbCore = db,
                updateLastMessage = updateLastMessage,
                updateUnreadMessagesCount = true,
                quotedMessageId = quotedMessageId
            )
        }


    // hasNext is true when the page is exactly full: with pageSize 20, 20 rows give true and 13
    // give false, so a full last page still reports true.
    override fun getPagedMessagesByDate(
        loadPrevious: Boolean,
        olderThan: Date,
        pageSize: Int,
        chatRoomId: String
    ): Page<ChatRoomMessage> {
        // All of the two-day window queries in getMessagesByDateDb run in one transaction, so they
        // read one consistent state.
        val entities = db.runInTransaction {
            getMessagesByDateDb(loadPrevious, olderThan, pageSize, chatRoomId, db = it)
        }
        return Page(
            entities.size == pageSize,
            null,
            null,
            entities.map { it.map() }.toMutableList()
        )
    }

    // The whole rebuild from server messages is one transaction, so a failure inside the action
    // leaves no half-replaced history.
    override fun recreateMessages(
        chatRoomId: String,
        isAscendingSearch: Boolean,
        gapInsertionStrategy: GapInsertionStrategy,
        hasNext: Boolean,
        serverMessages: List<ChatRoomMessage>
    ) =
        db.runInTransaction(
            RecreateMessagesAction(
                serverMessages = serverMessages,
                isAscendingSearch = isAscendingSearch,
                chatRoomId = chatRoomId,
                service = this,
                gapInsertionStrategy = gapInsertionStrategy,
                hasNext = hasNext
            )
        )

    // As with recreateMessages, this service is handed to the action so it can use the attachment
    // helpers in the same transaction.
    override fun recreateGalleryMessages(
        olderThan: Date,
        pageSize: Int,
        chatRoomId: String,
        serverMessages: List<ChatRoomMessage>,
        mimeTypes: List<DocumentType>,
        excludeMimeTypes: Boolean
    ) =
        db.runInTransaction(
            RecreateGalleryMessagesLambda(
                chatRoomId = chatRoomId,
                service = this,
                olderThan = olderThan,
                pageSize = pageSize,
                mimeTypes = mimeTypes,
                excludeMimeTypes = excludeMimeTypes,
                serverMessages = serverMessages
            )
        )

    override fun updateSentMessage(
        localMessageId: Long,
        serverMessage: ChatRoomMessage
    ) =
        db.runInTransaction(
            UpdateSentMessage(
                localMessageId = localMessageId,
                serverMessage = serverMessage
            )
        )

    override fun isGapFirst(chatRoomId: String) =
        db.runInTransaction(
            IsGapFirstLambda(chatRoomId)
        )

    // True only when the nearest earlier message is a gap placed exactly 1 ms before the date: for
    // olderThan 1000, a gap at 999 counts and a gap at 998 does not.
    override fun isGapPrevious(chatRoomId: String, olderThan: Date) =
        getFirstBefore(chatRoomId, olderThan).let {
            it != null && it.isGap && it.createdAt == olderThan.time - 1
        }

    // Mirror of isGapPrevious: the nearest later message must be a gap at exactly olderThan + 1
    // ms.
    override fun isGapNext(chatRoomId: String, olderThan: Date) =
        getFirstAfter(chatRoomId, olderThan).let {
            it != null && it.isGap && it.createdAt == olderThan.time + 1
        }

    // Any later message counts, gap markers included, because getFirstAfter does not filter them
    // here.
    override fun hasNext(chatRoomId: String, date: Date) =
        getFirstAfter(chatRoomId, date) != null

    override fun getNext(chatRoomId: String, date: Date) =
        getFirstAfter(chatRoomId, date)

    override fun hasPrevious(chatRoomId: String, date: Date) =
        getFirstBefore(chatRoomId, date) != null

    //
    //  Simple CRUD
    //
    override fun getAllTest(localChatRoomId: Long?) =
        db.run(
            AllChatRoomMessagesQuery(localChatRoomId)
        )

    // Overload keyed by the server's message id; the Long overload below uses the local row id.
    override fun updateEditedMessageText(messageId: String, messageText: String) =
        db.runInTransaction(
            UpdateEditedMessageTextByExternalId(messageId, messageText)
        )

    override fun updateEditedMessageText(messageId: Long, messageText: String) =
        db.runInTransaction(
            UpdateEditedMessageTextById(messageId, messageText)
        )

    override fun isMessageExist(serverMessageId: String) =
        db.run(
            IsMessageExistLambda(serverMessageId)
        )

    override fun getMessageByLocalId(localMessageId: Long) =
        db.run(
            MessageByLocalIdQuery(localMessageId)
        )

    override fun getMessageByServerId(serverMessageId: String) =
        db.run(
            MessageByServerIdQuery(serverMessageId)
        )

    // The count from the query is narrowed with toInt for the interface.
    override fun getMessagesCountAfter(
        chatRoomId: Long,
        olderThan: Date
    ) =
        db.run(
            MessagesCountAfterQuery(
                chatRoomId = chatRoomId,
                olderThan = olderThan
            )
        ).toInt()

    override fun getUnsentMessages(chatRoomId: String) =
        db.runInTransaction(
            UnsentMessagesQuery(chatRoomId)
        ).map { it.map() }

    // Removals made offline carry REMOVED_FROM_OFFLINE rather than REMOVED.
    override fun getRemovedMessages(chatRoomId: String) =
        getMessagesWithState(chatRoomId, ChatMessageState.REMOVED_FROM_OFFLINE)

    override fun getEditedMessages(chatRoomId: String) =
        getMessagesWithState(chatRoomId, ChatMessageState.EDITED)

    // A local removal has no server last message, so null is passed and the action gets no
    // replacement for the room's last message.
    override fun removeMessageByLocalId(localMessageId: Long): RemoveMessageDbResult? =
        removeMessage(
            serverLastMessage = null,
            query = RemoveMessageByLocalIdLookup(localMessageId = localMessageId)
        )

    // The server's last message is handed to RemoveMessageAction together with this service.
    override fun removeMessageByServerId(
        serverMessageId: String,
        serverLastMessage: ChatRoomMessage?
    ): RemoveMessageDbResult? =
        removeMessage(
            serverLastMessage = serverLastMessage,
            query = RemoveMessageByServerIdLookup(serverMessageId = serverMessageId)
        )

    // Returns null when the action yields no message.
    override fun setMessageState(
        localMessageId: Long,
        state: ChatMessageState
    ): ChatRoomMessage? =
        db.runInTransaction(
            SetMessageStateAction(
                localMessageId = localMessageId,
                state = state
            )
        )

    //
    //  Message attachment db operations
    //
    override fun getMessagesWithAttachments(chatRoomId: String) =
        db.run(MessagesWithAttachmentsQuery(chatRoomId)).map { it.map() }

    // Filtering happens in memory after the query, so the page can be short: if the query returns
    // 30 rows, 5 of which match, and pageSize is 20, the page holds 5 messages and hasNext is
    // true.
    override fun getPagedMessagesWithAttachments(
        chatRoomId: String,
        olderThan: Long,
        pageSize: Int,
        mimeTypes: List<DocumentType>,
        excludeMimeTypes: Boolean
    ) = db.run(
        PagedMessagesWithAttachmentsQuery(
            chatRoomId = chatRoomId,
            olderThan = olderThan
        )
    ).let { messages ->
        when {
            // The same filter object serves both modes; filterNot turns the mime type list into an
            // exclusion list.
            excludeMimeTypes -> messages.filterNot(PagedMessagesMimeTypeFilter(mimeTypes))
            else -> messages.filter(PagedMessagesMimeTypeFilter(mimeTypes))
        }.take(pageSize).map {
            it.map()
        }.let {
            // hasNext is judged by the unfiltered result count
            Page(
                messages.size > pageSize,
                null,
                null,
                it
            )
        }
    }

    // Same filtering as getPagedMessagesWithAttachments, but it returns the db rows unmapped and
    // without a Page, cut to pageSize.
    internal fun getRawPagedMessagesWithAttachments(
        chatRoomId: String,
        olderThan: Long,
        pageSize: Int,
        mimeTypes: List<DocumentType>,
        excludeMimeTypes: Boolean
    ) = db.run(
        RawPagedMessagesWithAttachmentsQuery(
            chatRoomId = chatRoomId,
            olderThan = olderThan
        )
    ).let {
        when {
            excludeMimeTypes -> it.filterNot(RawPagedMimeTypeFilter(mimeTypes))
            else -> it.filter(RawPagedMimeTypeFilter(mimeTypes))
        }
    }.take(pageSize)

    override fun getUploadedBytes(localMessageId: Long) =
        db.run(
            UploadedBytesLambda(localMessageId)
        )

    // Each attachment update passes a setter lambda to UpdateAttachmentAction, which runs in its
    // own transaction for the given local message.
    override fun updateAttachmentUploadedBytes(
        localMessageId: Long,
        bytesUploaded: Long
    ) {
        updateAttachment(
            localMessageId,
            SetAttachmentUploadedBytes(bytesUploaded = bytesUploaded)
        )
    }

    override fun updateAttachmentResourceId(localMessageId: Long, resourceId: String) {
        updateAttachment(
            localMessageId,
            SetAttachmentResourceId(resourceId = resourceId)
        )
    }

    // A null duration is passed to the setter unchanged.
    override fun updateAttachmentMediaDuration(localMessageId: Long, duration: Long?) {
        updateAttachment(
            localMessageId,
            SetAttachmentMediaDuration(duration = duration)
        )
    }

    //
    //  Cleanup
    //
    override fun hasUnsentMessages() =
        db.run(
            HasUnsentMessagesLambda
        )

    override fun removeAllMessagesFromChatRoom(chatRoomId: String) =
        db.run(
            RemoveAllMessagesAction(chatRoomId)
        )

    override fun removeMessagesFromChatRoomBeforeDate(
        chatRoomId: String,
        date: Date
    ) =
        db.run(
            DeleteMessagesBeforeDate(
                chatRoomId = chatRoomId,
                date = date
            )
        )

    // The !! throws when no profile id is stored. updateLastMessage is false so the gap marker
    // never becomes the room's last message.
    override fun addGapMessage(chatRoomId: String, createdAt: Date) {
        addMessageToChatRoom(
            message = createGapMessage(
                chatRoomId = chatRoomId,
                createdAt = createdAt,
                currentUserProfileId = keyValueStorageService.getProfileId()!!
            ),
            chatRoomId = chatRoomId,
            updateLastMessage = false
        )
    }

    override fun getFirstMessage(chatRoomId: String) =
        db.runInTransaction(
            FirstMessageQuery(chatRoomId)
        )

    // Despite its name, olderThan is the pivot date here; the query returns the first message
    // after it, or null.
    private fun getFirstAfter(chatRoomId: String, olderThan: Date) =
        db.runInTransaction(
            FirstMessageAfterQuery(
                chatRoomId = chatRoomId,
                olderThan = olderThan
            )
        )

    private fun getFirstBefore(chatRoomId: String, olderThan: Date) =
        db.runInTransaction(
            FirstMessageBeforeQuery(
                chatRoomId = chatRoomId,
                olderThan = olderThan
            )
        )

    private fun isChatRoomEmpty(localId: Long) =
        db.run(
            IsChatRoomEmptyLambda(localId)
        )

    //
    //  Utilities
    //
    internal fun getMessagesByDatesDb(
        startDate: Date,
        endDate: Date,
        chatRoomId: String,
        isAscendingSearch: Boolean,
        db: DbCoreDaoInterface
    ): List<ChatRoomMessageWithChilds> {
        // An unknown external room id yields an empty list rather than an error.
        val messagesDb = mutableListOf<ChatRoomMessageWithChilds>()
        val localChatRoomId = db.chatRoom().getByExternalId(chatRoomId)?.id
            ?: return messagesDb

        // minOf and maxOf let callers pass the two dates in either order; rows in the NEW, REMOVED
        // and REMOVED_FROM_OFFLINE states are excluded by the query.
        messagesDb += db.chatRoomMessage().getPageWithoutStates(
            chatRoomId = localChatRoomId,
            createAtMin = minOf(startDate.time, endDate.time),
            createAtMax = maxOf(startDate.time, endDate.time),
            state = ChatMessageState.NEW.value,
            state2 = ChatMessageState.REMOVED.value,
            state3 = ChatMessageState.REMOVED_FROM_OFFLINE.value
        )

        return messagesDb.apply {
            // Reversal is in place on the freshly built list, so the caller gets the query's order
            // flipped.
            if (isAscendingSearch) this.reverse()
        }
    }

    private fun getMessagesByDateDb(
        loadPrevious: Boolean,
        olderThan: Date,
        pageSize: Int,
        chatRoomId: String,
        db: DbCoreDaoInterface
    ): List<ChatRoomMessageWithChilds> {
        val messagesDb = mutableListOf<ChatRoomMessageWithChilds>()
        val localChatRoomId = db.chatRoom().getByExternalId(chatRoomId)?.id
            ?: return messagesDb

        // The room's oldest createdAt bounds a backward search and its newest bounds a forward
        // one; a room with no messages returns an empty list.
        val edgeDate = if (loadPrevious) {
            db.chatRoomMessage().getMinCreateAtByRoomId(chatRoomId = localChatRoomId)
                ?.let { Date(it) }
        } else {
            db.chatRoomMessage().getMaxCreateAtByRoomId(chatRoomId = localChatRoomId)
                ?.let { Date(it) }
        } ?: return messagesDb

        // Backward the first window is [olderThan - 2 days, olderThan]. Forward it is [olderThan +
        // 1 ms, olderThan + 2 days]: for olderThan 0 that is 1 to 172800000.
        var startDate = if (loadPrevious) {
            olderThan.add(-2, TimeUnit.DAY)
        } else {
            olderThan.add(1, TimeUnit.MILLIS)
        }

        var endDate = if (loadPrevious) {
            olderThan
        } else {
            startDate.add(2, TimeUnit.DAY).add(-1, TimeUnit.MILLIS)
        }

        var isBreakLoop = false

        // Load two-day windows until the page is full, a gap is hit or the room's edge date is passed
       while (true) {
           // Rows whose message is null pass the state filter below, because contains(null) is
           // false for the two removed states.
           var chunk = db.chatRoomMessage().getPage(
                localChatRoomId,
                endDate.toLong(),
                startDate.toLong(),
                ChatMessageState.NEW.value
            ).filter {
                val states = listOf(
                    ChatMessageState.REMOVED.value,
                    ChatMessageState.REMOVED_FROM_OFFLINE.value
                )

                states.contains(it.message?.state).not()
            }

           // Drop the gap and everything after it
           if (loadPrevious) {
               chunk.find { it.message?.isGap == true }?.let { gap ->
                   isBreakLoop = true
                   // With 5 rows and the first gap at index 2, dropLast(3) keeps indices 0 and 1,
                   // the messages nearest olderThan.
                   chunk = chunk.dropLast(chunk.size - chunk.indexOf(gap))
               }
           } else {
               // In either direction a gap ends the search; messages past it are not contiguous
               // with this page. The chunk is newest first, so forward the gap nearest the start
               // is the last one and the messages before it in the chunk are dropped.
               chunk.findLast { it.message?.isGap == true }?.let { gap ->
                   isBreakLoop = true
                   // With 5 rows and the last gap at index 2, drop(3) keeps indices 3 and 4.
                   chunk = chunk.drop(chunk.indexOf(gap) + 1)
               }
           }

           // The chunk is newest first, so backward take picks the rows nearest olderThan from the
           // front and forward takeLast picks them from the back; with pageSize 20 and 15 already
           // collected, at most 5 are added.
           chunk.takeIf {
               it.isNotEmpty()
           }?.let {
               messagesDb.addAll(
                   if (loadPrevious) {
                       it.take(pageSize - messagesDb.size)
                   } else {
                       it.takeLast(pageSize - messagesDb.size)
                   }
               )
           }

           // Setting isBreakLoop does not stop the loop at once: the window that crosses edgeDate
           // is still fetched, and the loop ends here on the next pass.
           if (messagesDb.size == pageSize || isBreakLoop) {
               break
           }

           if (loadPrevious) {
               // The also block shifts the window before the comparison, so the value compared is
               // the new start date. With the oldest message 5 days back, windows [-2d,0] and
               // [-4d,-2d] are read, the next start of -6d is below edgeDate, [-6d,-4d] is read,
               // and the loop ends.
               if (startDate.add(-2, TimeUnit.DAY).also {
                    endDate = startDate
                    startDate = it
               } < edgeDate) {
                   isBreakLoop = true
               }
           } else {
               // Forward, the old end becomes the new start and the end moves two days later; the
               // flag is set once the new end is past the newest message.
               if (endDate.add(2, TimeUnit.DAY).also {
                   startDate = endDate
                   endDate = it
               } > edgeDate) {
                   isBreakLoop = true
               }
           }
       }

        return messagesDb
    }

    //
    //  Private DB utilities
    //
    private fun updateAttachment(
        localMessageId: Long,
        updateAction: (ChatRoomMessageAttachmentDb) -> Unit
    ) =
        db.runInTransaction(
            UpdateAttachmentAction(
                localMessageId = localMessageId,
                updateAction = updateAction
            )
        )

    // query only locates the row to remove; the action does the deletion, with this service
    // available for follow-up work.
    private fun removeMessage(
        serverLastMessage: ChatRoomMessage?,
        query: (DbCoreDaoInterface) -> ChatRoomMessageWithChilds
    ): RemoveMessageDbResult? =
        db.runInTransaction(
            RemoveMessageAction(
                query = query,
                serverLastMessage = serverLastMessage,
                service = this
            )
        )

    private fun getMessagesWithState(
        chatRoomId: String,
        state: ChatMessageState
    ) =
        db.runInTransaction(
            MessagesWithStateQuery(
                chatRoomId = chatRoomId,
                state = state
            )
        ).map { it.map() }

    // Uses the local row for the server's last message, inserting it first when it is missing, and
    // makes it the room's last message.
    internal fun addLastMessage(
        dbCore: DbCoreDaoInterface,
        serverLastMessage: ChatRoomMessage,
        dbRoom: ChatRoomDb
    ) {
        dbCore.chatRoomMessage().getByExternalId(
            externalId =  serverLastMessage.chatRoomMessageServerId
        ).let {
            // On insertion, first of the returned pair is taken as the stored message; if it is
            // null, the room's lastMessageId and lastMessageAt are cleared below.
            it
                ?: addMessageToChatRoom(
                    message = serverLastMessage,
                    dbRoom = dbRoom,
                    dbRoomUsers = dbCore.chatRoomUser().getByChatRoomId(dbRoom.id),
                    dbCore = dbCore,
                    updateLastMessage = true,
                    updateUnreadMessagesCount = true,
                    quotedMessageId = null
                ).first
        }.let {
            dbRoom.lastMessageId = it?.id
            dbRoom.lastMessageAt = it?.createdAt
        }

        // The last message fields were only set on the in-memory room, so this update is what
        // persists them.
        dbCore.chatRoom().update(dbRoom)
    }
}
