/*
 * Loads one page of chat messages from the server and turns it into list-change operations for the
 * chat screen. execute first decides whether to load at all and from which date, using its flags
 * and values in the TasksContext. It then refreshes the room if its sync token differs from the
 * session's, pushes a newer local read mark, fetches the page and stores it through messagesDb.
 * updateList edits the shared listToUpdate in place through addNewMessages, which fills
 * oldPageData and sizeBeforeAdd; calculateFinalUpdate reads those two fields, so it must run after
 * addNewMessages. Monologue recalculation operations are appended last.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks

import java.util.Date

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.dateCalculator.DateCalculator
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.enums.GapInsertionStrategy
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.DeleteListOperation
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ContextCommonKeys
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.InsertListOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.MonologueCalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.ContextKeys
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.DateSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

/**
 * loadPrevious makes the task extend the end of listToUpdate, otherwise its start; loadHistory and
 * loadExtraBottomPage change how execute picks the query date or whether it loads at all.
 */
class LoadFromServerTask(
    private val localLastReadAt: Date?,
    private val loadPrevious: Boolean,
    private val loadHistory: Boolean,
    private val pageSize: Int,
    private val chatRoomId: String,
    private val currentUserProfileId: String,
    private val loadExtraBottomPage: Boolean,
    listToUpdate: SmartList<CalculatedItemBase>,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
    private val messagesDb: MessagesDbServiceInterface,
    private val roomsDb: RoomsDbServiceInterface,
    private val userSessionManager: UserSessionManagingInterface,
    private val sessionParams: UserSessionParamsStorageReadInterface,
    private val instantMessagingService: InstantMessagingWebServiceInterface
) :
    MessagesTaskBase(
        listToUpdate,
        viewConvertersFacade,
        currentUserProfileId
    ) {
    /**
     * Only ever appended to: it holds the separator item detached from the extended edge, and its
     * size becomes the count of the delete operation.
     */
    private var oldPageData: MutableList<CalculatedItemBase> = mutableListOf()
    /**
     * Size of listToUpdate after the edge separator is detached and before new items are inserted,
     * so it is the split point between old and new items.
     */
    private var sizeBeforeAdd: Int = 0

    /**
     * Returns an empty operation when there is nothing to load, an operation that only drops the
     * loading item when offline or when no gap remains in the requested direction, and otherwise
     * the full delete/insert set.
     */
    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        var since: Date? = null


        if (loadHistory) {
            if (!messagesDb.isGapFirst(chatRoomId)) { //if a gap is not first, draw nothing
                return ListManipulationOperation(operationsList = mutableListOf())
            } else {
                // Both !! assume a stored first message that has a creation time. since is set 1
                // ms after it, e.g. createdAt 1000 gives 1001, and the check below compares the
                // list's last message against 1000 again.
                val startBefore =
                    messagesDb.getFirstMessage(chatRoomId)!!.createdAt!! + 1L
                since = Date(startBefore)
                // If listToUpdate holds no MessageListItem, the check below is skipped and loading
                // goes on.
                val item = listToUpdate.getLastItem {
                    it is MessageListItem
                }
                if (item is MessageListItem
                    && item.message.createdAt.toDate() != Date(startBefore - 1L)) {
                    // Если в интерфейсе не совпадает дата начала условного интервала
                    // с датой начала условного интервала, который можно реально подгрузить,
                    // значит сейчас показан не первый интервал, тогда ничего не делаем
                    return ListManipulationOperation(operationsList = mutableListOf())
                }
            }
        } else if (
            loadExtraBottomPage &&
            tasksContext.get<Boolean>(ContextKeys.NEED_LOAD_NEXT_PAGE) == false
        ) {
            // An extra bottom page was asked for, but the context says no next page is needed.
            return ListManipulationOperation(operationsList = mutableListOf())
        } else if (
            !userSessionManager.isConnected() ||
            ((loadPrevious &&
                    tasksContext.get<Boolean>(ContextKeys.IS_GAP_PREVIOUS) == false) ||
                    (!loadPrevious &&
                            tasksContext.get<Boolean>(ContextKeys.IS_GAP_NEXT) == false))
        ) {
            // Если нет подключения или подгружать нечего в этом направлении,
            // то вместо загрузки данных только убираем крайний элемент списка
            val listOperations = mutableListOf<ListOperationBase>()
            if (loadPrevious) {
                removeLastItem(listOperations, CommonListItemType.LOADING)
            } else {
                removeFirstItem(listOperations, CommonListItemType.LOADING)
            }
            val operation = ListManipulationOperation(
                operationsList = listOperations
            )
            return operation
        } else {
            // The cast throws if the context holds no date under this key.
            since = tasksContext.get<Date>(ContextKeys.OLDER_THAN_DATE_FOR_QUERY) as Date
        }
        // Assumes the room is already stored locally.
        var room = roomsDb.getChatRoom(chatRoomId)!!

        // When the stored token differs from the session's, the room is fetched from the server
        // and the new token is saved, so later tasks with the same session token skip this
        // refetch.
        if (room.synchronizationToken != sessionParams.synchronizationToken) {
            room = instantMessagingService.getChatRoomWithUnreadCount(chatRoomId)
            roomsDb.updateLastMessageUpdateAt(chatRoomId, room.lastMessageUpdateAt.toDate())
            roomsDb.updateSyncToken(chatRoomId, sessionParams.synchronizationToken)
        }
        // Throws if the room carries no unread count.
        val roomUnreadMessagesCount = room.unreadMessagesCount!!

        val currentUserInChatRoom = room.users
            .firstOrNull {
                it.profileId == currentUserProfileId
            }

        val userLastReadAt = currentUserInChatRoom?.lastReadAt?.toDate()

        // Pushes the local read mark only when it is newer than the server's, or when the server
        // has none for this user.
        if (localLastReadAt != null && (userLastReadAt == null || localLastReadAt.after(userLastReadAt))) {
            instantMessagingService.updateLastReadMessageAt(chatRoomId, localLastReadAt)
        }

        // With loadExtraBottomPage the anchor is the local read time converted to a server-based
        // date, which must then be non-null; otherwise it is since from above.
        val page = instantMessagingService.getPagedMessages(
            chatRoomId,
            loadPrevious,
            pageSize,
            if (loadExtraBottomPage) {
                SafeDate.createServerBasedOnLocal(localLastReadAt!!).toDate()
            } else {
                since
            }
        )

        // The fetched page is stored through the messages DB with the default gap strategy and
        // page.hasNext, and the returned messages are what gets shown.
        val messages = messagesDb.recreateMessages(
            chatRoomServerId = chatRoomId,
            loadPrevious = !loadPrevious,
            gapStrategy = GapInsertionStrategy.DEFAULT,
            loadedMessagesHasNext = page.hasNext,
            messages = page.items
        )

        // Newest first, which is the order addNewMessages walks when it places date separators.
        val updatedMessages = messages.sortedByDescending {
            it.createdAt.toDate().time
        }

        val updateList = updateList(updatedMessages, tasksContext, roomUnreadMessagesCount).toMutableList()

        // Records whether the server has more in the direction just loaded, under the key for that
        // direction.
        tasksContext.put(if (this@LoadFromServerTask.loadPrevious) ContextCommonKeys.SERVER_HAS_NEXT_PAGE else ContextCommonKeys.SERVER_HAS_PREVIOUS_PAGE, page.hasNext)

        // Monologue operations are computed over listToUpdate after updateList has changed it, so
        // they must come after it.
        updateList.addAll(
            MonologueCalculator(listToUpdate, viewConvertersFacade).calculate(
                false
            )
        )


        return ListManipulationOperation(operationsList = updateList)
    }


    /**
     * Builds operations in the order: drop the loading item, delete the detached separator, insert
     * the new views.
     */
    private fun updateList(
        dbMessages: List<ChatRoomMessage>,
        tasksContext: TasksContext,
        unreadCount: Int
    ): List<ListOperationBase> {
        var resultList: MutableList<ListOperationBase> = mutableListOf()

        Logger.log(LOG_TAG, "loadPrevious = $loadPrevious")
        if (loadPrevious) {
            removeLastItem(resultList, CommonListItemType.LOADING)
        } else {
            removeFirstItem(resultList, CommonListItemType.LOADING)
        }

        // Mutates listToUpdate and fills oldPageData and sizeBeforeAdd, which calculateFinalUpdate
        // then reads.
        addNewMessages(dbMessages)
        resultList = calculateFinalUpdate(oldPageData, sizeBeforeAdd, resultList)
        return resultList
    }

    /**
     * Turns messages into list items and inserts them at the end of listToUpdate when loadPrevious
     * is set, otherwise at its start, with date separators between days.
     */
    private fun addNewMessages(dbMessages: List<ChatRoomMessage>) {
        // An edge separator is detached so the day boundary can be recomputed together with the
        // new messages; it is kept in oldPageData for the delete operation.
        if (!loadExtraBottomPage) {
            if (loadPrevious) {
                if (!listToUpdate.isEmpty() && listToUpdate.last!!.itemType == CommonListItemType.SEPARATOR) {
                    oldPageData.addAll(
                        listToUpdate.removeLast(1)
                    )
                }
            } else {
                if (!listToUpdate.isEmpty() && listToUpdate[0].itemType == CommonListItemType.SEPARATOR) {
                    oldPageData.add(listToUpdate.remove(0))
                }
            }
        }

        sizeBeforeAdd = listToUpdate.size


        // Seeded from the edge message so a separator is emitted if the first new message falls on
        // a different day; null if the list is empty or the edge item is not a message.
        var previousMessageSafeDate: SafeDate? =
            if (listToUpdate.isEmpty()) {
                null
            } else {
                if (loadPrevious) {
                    (listToUpdate.last as? MessageListItem)?.message?.createdAt?.toLocalClone()
                } else {
                    (listToUpdate[0] as? MessageListItem)?.message?.createdAt?.toLocalClone()
                }
            }


        // серверные id сообщений на краю списка, чтобы не добавить дубликаты
        val existsMessageIds = (if (loadPrevious) {
            // Only 12 items at the extended edge are checked here; the id filter before insertion
            // looks at the whole list.
            listToUpdate.getLast(12)
        } else {
            listToUpdate.getFirst(12)
        }).filter { isMessage(it) }.map { (it as MessageListItem).message.chatRoomMessageServerId }
        val nextListItems = mutableListOf<CalculatedItemBase>()


        dbMessages.forEach { item ->
            if (item.chatRoomMessageServerId !in existsMessageIds) {


            val currentMessageDate = item.createdAt.toLocalClone()

            val currentMessageSafeDayOfYear = DateCalculator.calculateDayOfYear(currentMessageDate)
            val previousMessageDayOfYear =
                previousMessageSafeDate?.let { DateCalculator.calculateDayOfYear(it) }
            // When the day changes, a separator carrying the previous message's date is added, so
            // it follows that day's messages: previous day 62 and current day 61 give a separator
            // for day 62 before the day-61 message. The first message gets none when the list was
            // empty.
            if (!currentMessageSafeDayOfYear.areEquals(previousMessageDayOfYear) && previousMessageDayOfYear != null) {
                nextListItems.add(
                    DateSeparatorListItem(
                        previousMessageSafeDate!!,
                        DateCalculator.calculateTypes(
                            previousMessageSafeDate!!
                        )
                    )
                )
            }

            // The replied-to message, if any, gets its own type as well.
            val messageType = getMessageType(item)

            val repliedOn = item.repliedOn

            val typeForRepliedOn = repliedOn?.let { getMessageType(it) }

            val createdMessageListItem: CalculatedItemBase =
                MessageListItem(
                    item,
                    messageType,
                    typeForRepliedOn,
                    false,
                    null
                )

            nextListItems.add(createdMessageListItem)

            // Updated only for messages that are not duplicates, so skipped ones don't move day
            // boundaries.
            previousMessageSafeDate = currentMessageDate
            }
        }

        // Statuses are applied, repeated ids collapsed, and items already present anywhere in
        // listToUpdate dropped before one bulk insert.
        updateMessageStatuses(
            roomsDb,
            chatRoomId,
            nextListItems
        ).distinctBy { it.id }
            .filter { calculatedItemBase -> listToUpdate.items.none { it.id == calculatedItemBase.id } }
            .let {
                listToUpdate.insert(
                    if (loadPrevious) {
                        listToUpdate.size
                    } else {
                        0
                    },
                    it
                )
            }


        // Closes the oldest loaded day with a separator at the end of the list; loading forward
        // adds no trailing separator. This also fires when every message was a duplicate, using
        // the edge message's date in place of the detached separator.
        if (loadPrevious && previousMessageSafeDate != null) {
            listToUpdate.insert(
                if (loadPrevious) {
                    listToUpdate.size
                } else {
                    0
                },
                DateSeparatorListItem(
                    previousMessageSafeDate!!,
                    DateCalculator.calculateTypes(previousMessageSafeDate!!)
                )
            )
        }


    }


    /**
     * Example with loadPrevious: 20 items ending in a separator leave sizeBeforeAdd 19 and one
     * item in oldPageData; adding 10 messages and a separator gives 30 items, so the result
     * deletes 1 at 19 and inserts the 11 views for indexes 19 to 29.
     */
    private fun calculateFinalUpdate(
        oldPageData: List<CalculatedItemBase>,
        sizeBeforeAdd: Int,
        resultList: MutableList<ListOperationBase>
    ): MutableList<ListOperationBase> {
        // Deletes the detached separator at its old position; the count is 0 when none was
        // detached.
        resultList.add(
            DeleteListOperation(
                if (loadPrevious) {
                    sizeBeforeAdd
                } else {
                    0
                },
                oldPageData.size
            )
        )



        if (loadPrevious) {
            resultList.add(
                InsertListOperation(
                    sizeBeforeAdd,
                    (sizeBeforeAdd until listToUpdate.size).map { listToUpdate[it].toView() }
                )
            )
        } else {
            // Loading forward, the new items sit at the front, so their count is size minus
            // sizeBeforeAdd, e.g. 24 minus 19 gives views for indexes 0 to 4.
            resultList.add(InsertListOperation(0,
                    (0 until listToUpdate.size - sizeBeforeAdd).map { listToUpdate[it].toView() }
                )
            )
        }

        return resultList
    }

    companion object {
        const val LOG_TAG = "LoadFromServerTask(messages)"
    }
}
