/*
 * Brings one chat room's locally stored messages up to date with the server and returns the
 * messages written. tryToSyncChat refreshes the room's server timestamp and unread count once per
 * session synchronization token, then blocks until a sync finishes. tryToSyncChatBg starts the
 * same sync in the background and posts a ChatRoomSyncFinishedEvent on success. Both go through
 * channelsPool, so one instance runs at most one sync per room at a time, and blocking callers
 * that arrive meanwhile get the running sync's result. sync picks either a full initial load or
 * incremental change pages from the room's client-side timestamp and the number of pending
 * changes, writing each page through messagesDb.recreateMessages.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization

import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consume
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.enums.GapInsertionStrategy
import su.nornetia.ucim.modelLayer.eventBus.ChatRoomSyncFinishedEvent
import su.nornetia.ucim.modelLayer.types.compareTo

@ApplicationScope
class ChatSyncFacade @Inject constructor(
    private val instantMessagingService: InstantMessagingWebServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val messagesDb: MessagesDbServiceInterface,
    private val roomsDb: RoomsDbServiceInterface,
    private val sessionParams: UserSessionParamsStorageReadInterface,
    private val eventBus: EventBusServiceInterface
): ChatSyncFacadeInterface,
   CoroutineScope
{
    companion object {
        const val LOG_TAG = "ChatSyncFacade"
    }

    // Parent job of every coroutine this facade launches as a CoroutineScope, combined with
    // Dispatchers.IO in coroutineContext.
    private val scopeJob = Job()
    // Page size for every server request; several branches in sync use four pages (200 messages)
    // as the limit for continuing incrementally.
    private val pageSize = 50
    // Keyed by chatRoomId. An entry exists only while a sync for that room is running, and the
    // subscriber removes it once the result is received. Each channel is conflated, so a subscriber
    // that comes after the send still receives the result.
    private val channelsPool: ConcurrentHashMap<String, BroadcastChannel<List<ChatRoomMessage>>> = ConcurrentHashMap()
    override val coroutineContext: CoroutineContext get() = scopeJob + Dispatchers.IO

    // Blocking entry point: it returns the messages written by the sync it ran or waited for, or
    // an empty list when the client timestamp already matches the server's.
    override fun tryToSyncChat(chatRoomId: String): List<ChatRoomMessage> {
        // Unlike tryToSyncChatBg, a room missing from the database raises an exception here
        // instead of returning.
        var room = roomsDb.getChatRoom(chatRoomId)!!
        var messages: List<ChatRoomMessage> = listOf()

        // A differing token means this room has not been refreshed from the server under the
        // current session token, so the server's timestamp and unread count are fetched once and
        // the token is stored.
        if (room.synchronizationToken != sessionParams.synchronizationToken) {
            val roomServer = instantMessagingService.getChatRoomWithUnreadCount(chatRoomId)

            roomsDb.updateLastMessageUpdateAt(chatRoomId, roomServer.lastMessageUpdateAt.toDate())
            roomsDb.updateSyncToken(chatRoomId, sessionParams.synchronizationToken)

            roomServer.unreadMessagesCount?.let {
                roomsDb.updateUnreadMessagesCount(chatRoomId, it.toInt())
            }

            // The local copy carries the fresh values, so the check below compares against the
            // server timestamp without reading the database again.
            room = room.copy(
                lastMessageUpdateAt = roomServer.lastMessageUpdateAt,
                unreadMessagesCount = roomServer.unreadMessagesCount,
                synchronizationToken = sessionParams.synchronizationToken
            )
        }

        // Equal timestamps mean the client already holds everything up to the server's last
        // update, so no sync is needed.
        if (room.clientLastMessageUpdateAt != null && room.clientLastMessageUpdateAt?.toDate() == room.lastMessageUpdateAt.toDate()) {
            return listOf()
        }

        // runBlocking waits for its child coroutine, so messages has been assigned (or the failure
        // rethrown) before the return below reads it.
        runBlocking {
            val newChannel = BroadcastChannel<List<ChatRoomMessage>>(Channel.CONFLATED)
            // putIfAbsent returns the channel already registered for the room, or null when
            // newChannel was stored, in which case this caller owns the sync.
            val currentChannel = channelsPool.putIfAbsent(chatRoomId, newChannel) ?: newChannel

            // Only the caller that created the channel runs the sync; the others wait for its result
            var channelCreator: BroadcastChannel<List<ChatRoomMessage>>? = null
            if (currentChannel === newChannel) {
                channelCreator = newChannel
                Logger.log("CHAT_SYNC", "Blocking: new channel $chatRoomId")
            }

            // Every caller subscribes, the creator included, and leaves after one result.
            // remove(key, value) deletes the entry only if it still maps to this channel, so a
            // newer sync's channel stays.
            launch(Dispatchers.Default) {
                currentChannel.consume {
                    messages = receive()
                    Logger.log("CHAT_SYNC", "Blocking: removed channel from pool $chatRoomId")
                    channelsPool.remove(chatRoomId, currentChannel)
                }
            }

            channelCreator
                ?.let {
                    val messagesResponse = try {
                        sync(chatRoomId)
                    } catch (e: Exception) {
                        // A failed sync ends its waiters with the same error and leaves the pool, so
                        // the next call syncs again.
                        channelsPool.remove(chatRoomId, it)
                        it.close(e)
                        throw e
                    }
                    Logger.log("CHAT_SYNC", "Blocking: sync finished $chatRoomId")
                    // A conflated broadcast channel accepts trySend without suspending, and
                    // waiting subscribers receive this list.
                    it.trySend(messagesResponse)
                }
        }

        // Results can contain the same server message more than once (see the incremental path in
        // sync), so only the first copy of each server id is kept.
        return messages.distinctBy { it.chatRoomMessageServerId }
    }

    // Fire-and-forget variant: it returns at once, and the result is dropped after it is used to
    // release waiters.
    override fun tryToSyncChatBg(chatRoomId: String) {
        val room = roomsDb.getChatRoom(chatRoomId) ?: return
        val clientUpdateAt = room.clientLastMessageUpdateAt
        val lastUpdateAt = room.lastMessageUpdateAt

        // The sync starts when the room has never been synced on the client, or when the client
        // timestamp is older than the server's.
        if (clientUpdateAt == null || (clientUpdateAt < lastUpdateAt)) {
            launch(Dispatchers.IO) {
                val channel = BroadcastChannel<List<ChatRoomMessage>>(Channel.CONFLATED)
                // The block runs only when this call registered the channel. If a sync for the
                // room is already in progress, nothing further happens.
                channelsPool.putIfAbsent(chatRoomId, channel) ?: let {
                    Logger.log("CHAT_SYNC", "IO: new channel $chatRoomId")
                    launch {
                        channel.consume {
                            // receiveCatching also returns when the channel is closed, so the
                            // entry is cleared whether the sync sent a result or failed.
                            receiveCatching()
                            Logger.log("CHAT_SYNC", "IO: removed channel from pool $chatRoomId")
                            channelsPool.remove(chatRoomId, channel)
                        }
                    }

                    val resultData = try {
                        sync(chatRoomId)
                    } catch (e: Exception) {
                        // As in tryToSyncChat, except that the failure ends here rather than the app.
                        Logger.logException(e)
                        channelsPool.remove(chatRoomId, channel)
                        channel.close(e)
                        return@launch
                    }

                    // Listeners are notified only after a sync completes without an exception.
                    eventBus.send(ChatRoomSyncFinishedEvent(this, chatRoomId))

                    Logger.log("CHAT_SYNC", "IO: sync finished $chatRoomId")
                    channel.trySend(resultData)
                }
            }
        }
    }

    // Reads the room fresh from the database, so it sees timestamps stored by tryToSyncChat. A
    // room that no longer exists yields an empty list.
    private fun sync(chatRoomId: String): List<ChatRoomMessage> {
        val room = roomsDb.getChatRoom(chatRoomId) ?: return listOf()

        val currentUser = room.users.find { it.profileId == keyValueStorageService.getProfileId()!! }
        // lastReadAt stays null when the current profile is not among the room's users.
        // loadMessagesInitial then compares lastMessageAt with null.
        val lastReadAt = currentUser?.lastReadAt?.toServerClone()?.toDate()

        // A null client timestamp means nothing has been synced yet, or that a reset below cleared
        // it, so messages are loaded from scratch around the read marker.
        return if (room.clientLastMessageUpdateAt == null) {
            val messages = loadMessagesInitial(room, lastReadAt)
            roomsDb.updateClientLastMessageUpdateAt(room.chatRoomId, room.lastMessageUpdateAt.toDate())

            messages
        } else {
            // The request passes the stored client time plus one millisecond, so the message at
            // exactly that time is not requested again.
            val messages = instantMessagingService.getChatRoomMessagesChanges(
                chatRoomServerId = room.chatRoomId,
                olderThan = Date(room.clientLastMessageUpdateAt!!.toDate().time + 1),
                pageSize = pageSize,
                onlyChanged = false,
            )
            val messagesUnread: List<ChatRoomMessage>
            val messagesOld: List<ChatRoomMessage>

            if (!messages.hasNext) { // короткая связь, ничего не накопилось
                roomsDb.updateClientLastMessageUpdateAt(room.chatRoomId, room.lastMessageUpdateAt.toDate())

                return messagesDb.recreateMessages(
                    chatRoomServerId = room.chatRoomId,
                    loadPrevious = true,
                    gapStrategy = GapInsertionStrategy.DISABLED,
                    loadedMessagesHasNext = messages.hasNext,
                    messages = messages.items
                )
            } else {

                // The change count decides the path. For example, 150 pending records is within 4
                // × 50 = 200, so one more page of up to 200 is fetched. With 500 records the else
                // branch runs instead.
                if (messages.totalRecords!! <= pageSize * 4) {
                    val messagesSyncMessagesOnly = messagesDb.recreateMessages(
                        chatRoomServerId = room.chatRoomId,
                        loadPrevious = true,
                        gapStrategy = GapInsertionStrategy.UPDATES_ONLY,
                        loadedMessagesHasNext = messages.hasNext,
                        messages = messages.items
                    )
                    // The next page continues from the createdAt of the last item on the first
                    // page.
                    val messagesSyncUnreads = instantMessagingService.getChatRoomMessagesChanges(
                        chatRoomServerId = room.chatRoomId,
                        olderThan = messages.items.last().createdAt.toDate(),
                        pageSize = pageSize * 4,
                        onlyChanged = false,
                    )
                    messagesOld = messagesDb.recreateMessages(
                        chatRoomServerId = room.chatRoomId,
                        loadPrevious = false,
                        gapStrategy = GapInsertionStrategy.DISABLED,
                        loadedMessagesHasNext = messagesSyncUnreads.hasNext,
                        messages = messagesSyncUnreads.items
                    )
                    messagesUnread = messagesSyncMessagesOnly
                    roomsDb.updateClientLastMessageUpdateAt(room.chatRoomId, room.lastMessageUpdateAt.toDate())
                } else {
                    // Too many changes to page through cheaply. The first page is stored, and a
                    // second request asks only for changed messages since the stored client time.
                    messagesDb.recreateMessages(
                        chatRoomServerId = room.chatRoomId,
                        loadPrevious = true,
                        gapStrategy = GapInsertionStrategy.UPDATES_ONLY,
                        loadedMessagesHasNext = messages.hasNext,
                        messages = messages.items
                    )
                    val messagesSyncUnreads = instantMessagingService.getChatRoomMessagesChanges(
                        chatRoomServerId = room.chatRoomId,
                        olderThan = room.clientLastMessageUpdateAt!!.toDate(),
                        pageSize = pageSize,
                        onlyChanged = true,
                    )
                    val messagesSync = messagesDb.recreateMessages(
                        chatRoomServerId = room.chatRoomId,
                        loadPrevious = false,
                        gapStrategy = GapInsertionStrategy.DISABLED,
                        loadedMessagesHasNext = messagesSyncUnreads.hasNext,
                        messages = messagesSyncUnreads.items
                    )

                    // The changed-only request is followed further only when it has more pages and
                    // at most 200 records in total. Otherwise the room's local messages and client
                    // timestamp are cleared.
                    if (messagesSyncUnreads.hasNext) {
                        if (messagesSyncUnreads.totalRecords!! <= pageSize * 4) { // идем ещё
                            val messagesLatest = instantMessagingService.getChatRoomMessagesChanges(
                                chatRoomServerId = room.chatRoomId,
                                olderThan = messagesSyncUnreads.items.last().createdAt.toDate(),
                                pageSize = pageSize * 4,
                                onlyChanged = true,
                            )
                            messagesDb.recreateMessages(
                                chatRoomServerId = room.chatRoomId,
                                loadPrevious = false,
                                gapStrategy = GapInsertionStrategy.DISABLED,
                                loadedMessagesHasNext = messagesLatest.hasNext,
                                messages = messagesLatest.items
                            )
                        } else { // а все - начинаем всю шарманку с чистого листа
                            messagesDb.removeAllMessagesFromChatRoom(room.chatRoomId)
                            roomsDb.resetClientLastMessageUpdateAt(room.chatRoomId)
                        }
                    } else { // начинаем всю шарманку с чистого листа
                        messagesDb.removeAllMessagesFromChatRoom(room.chatRoomId)
                        roomsDb.resetClientLastMessageUpdateAt(room.chatRoomId)
                    }

                    // messagesSync is included in both messagesUnread and messagesOld, so it
                    // appears twice in the returned list. tryToSyncChat removes such repeats by
                    // server id.
                    messagesUnread = loadMessagesInitial(room, lastReadAt) + messagesSync
                    messagesOld = messagesSync
                    // The client timestamp is set to the room's server timestamp as read at the
                    // start of sync, which also restores it after a reset above.
                    roomsDb.updateClientLastMessageUpdateAt(room.chatRoomId, room.lastMessageUpdateAt.toDate())
                }
            }

            // Unread-side messages come first, then the older ones.
            messagesUnread + messagesOld
        }
    }

    // Loads the messages around the read marker and returns what recreateMessages stored for the
    // first one or two pages.
    private fun loadMessagesInitial(
        room: ChatRoom,
        lastReadAt: Date?
    ): List<ChatRoomMessage> {
        // When the last message time equals lastReadAt (both null included), one page on the
        // latest side of the marker is enough.
        return if (room.lastMessageAt?.toDate() == lastReadAt) {
            val messagesReadOld = instantMessagingService.getPagedMessages(
                chatRoomId = room.chatRoomId,
                isLatest = true,
                pageSize = pageSize,
                sinceDate = lastReadAt
            )
            messagesDb.recreateMessages(
                chatRoomServerId = room.chatRoomId,
                loadPrevious = false,
                gapStrategy = GapInsertionStrategy.UPDATES_ONLY,
                loadedMessagesHasNext = messagesReadOld.hasNext,
                messages = messagesReadOld.items
            )
        } else {
            val messagesReadOld = instantMessagingService.getPagedMessages(
                chatRoomId = room.chatRoomId,
                isLatest = true,
                pageSize = pageSize,
                sinceDate = lastReadAt
            )
            val currentlyInserted = messagesDb.recreateMessages(
                chatRoomServerId = room.chatRoomId,
                loadPrevious = false,
                gapStrategy = GapInsertionStrategy.UPDATES_ONLY,
                loadedMessagesHasNext = messagesReadOld.hasNext,
                messages = messagesReadOld.items
            )

            // Otherwise the page on the other side of lastReadAt is loaded too, stored with
            // loadPrevious set to true.
            val messagesReadNew = instantMessagingService.getPagedMessages(
                chatRoomId = room.chatRoomId,
                isLatest = false,
                pageSize = pageSize,
                sinceDate = lastReadAt
            )
            val messagesReadNewInserted = messagesDb.recreateMessages(
                chatRoomServerId = room.chatRoomId,
                loadPrevious = true,
                gapStrategy = GapInsertionStrategy.UPDATES_ONLY,
                loadedMessagesHasNext = messagesReadNew.hasNext,
                messages = messagesReadNew.items
            )
            // If that page has more to follow, a page next to the room's lastMessageAt is stored
            // as well. It is not part of the returned list.
            val unreadSpansSeveralPages = messagesReadNew.hasNext
            if (unreadSpansSeveralPages) {
                val messagesFirstUnreadOld = instantMessagingService.getPagedMessages(
                    chatRoomId = room.chatRoomId,
                    isLatest = true,
                    pageSize = pageSize,
                    sinceDate = room.lastMessageAt?.toDate()
                )
                messagesDb.recreateMessages(
                    chatRoomServerId = room.chatRoomId,
                    loadPrevious = false,
                    gapStrategy = GapInsertionStrategy.UPDATES_ONLY,
                    loadedMessagesHasNext = messagesFirstUnreadOld.hasNext,
                    messages = messagesFirstUnreadOld.items
                )
            }

            currentlyInserted + messagesReadNewInserted
        }
    }

}
