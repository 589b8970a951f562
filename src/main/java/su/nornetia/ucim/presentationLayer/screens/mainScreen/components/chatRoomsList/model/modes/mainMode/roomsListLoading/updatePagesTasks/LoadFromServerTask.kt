/*
 * Loads one page of chat rooms from the server, reconciles each room's last-read time with the
 * local database, rebuilds that page in the database, and applies the result to the shared list.
 * The date and bottom-item id that PreLoadingCalculationsTask stores in the TasksContext are read
 * here, so that task must run first. Control runs from execute through a per-room reconcile loop
 * and roomsDb.recreateChatRooms to updateList, which trims listToUpdate in place, appends new rows
 * through addNewRooms and turns the change into one delete and one insert in calculateFinalUpdate.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacadeInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.dateCalculator.DateCalculator
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.helpers.utils.isFlagsSet
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.DayOfYear
import su.nornetia.ucim.modelLayer.entities.Page
import su.nornetia.ucim.modelLayer.enums.DateType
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
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelController
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.ContextKeys
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.SeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.statusCalculator.ChatRoomStatusCalculator

class LoadFromServerTask(
    private val pageSize: Int,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val roomsDb: RoomsDbServiceInterface,
    private val messagesDb: MessagesDbServiceInterface,
    private val userSessionManager: UserSessionManagingInterface,
    private val sessionParams: UserSessionParamsStorageReadInterface,
    private val instantMessagingService: InstantMessagingWebServiceInterface,
    private val contactFacadeService: ContactFacadeServiceInterface,
    private val currentUserProfileId: String?,
    private val chatSyncFacade: ChatSyncFacadeInterface,
    private val incomingMessagePanelController: IncomingMessagePanelController,
) : BaseManualTask(listToUpdate, viewConvertersFacade) {
    /**
     * Returns the list operations for this page and stores the server's hasNext flag in the
     * context for the next run.
     */
    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // While disconnected no network or database call is made, and the only operation returned
        // drops the trailing LOADING item.
        if (!userSessionManager.isConnected()) {
            return ListManipulationOperation(mutableListOf<ListOperationBase>().apply {
                removeLastItem(this, CommonListItemType.LOADING)
            })
        }
        // context key 1 holds the query date
        val queryDate = tasksContext.get<Any>(ContextKeys.OLDER_THAN_DATE_FOR_QUERY)!! as Date
        // The cast and !! above throw if no Date was stored under the query-date key.
        val sourcePage = instantMessagingService.getPagedChatRoomsByDate(queryDate, pageSize)
        // A separate mutable copy, so replacing entries by index does not touch the
        // sourcePage.items being iterated.
        val items = sourcePage.items.toMutableList()
        sourcePage.items.forEachIndexed { index, chatRoom ->
            val dbChatRoom = roomsDb.getChatRoom(chatRoom.chatRoomId)
            if (dbChatRoom != null) {
                // A room found in the database must have a non-null unread count, or this throws.
                val currentUnreadCount = dbChatRoom.unreadMessagesCount!!

                // The client's last-read time is read before updateAllChatRoomUsers below
                // overwrites the stored users with the server's, so the comparison still sees
                // local state.
                val currentLastSeenAtClient = roomsDb.getChatRoomUser(
                    dbChatRoom.chatRoomId,
                    currentUserProfileId!!
                )?.lastReadAt?.toDate()

                val currentLastSeenAtServer = chatRoom.users.firstOrNull { it.profileId == currentUserProfileId }?.lastReadAt?.toDate()

                // Example: client 10:05 and server 10:00, or no server value, push 10:05 to the
                // server and keep the local unread count in the page; client 10:00 and server
                // 10:05, or no client value, keep the server room as it is.
                if (currentLastSeenAtClient != null &&
                    (currentLastSeenAtServer == null || currentLastSeenAtClient.after(currentLastSeenAtServer)))
                {
                    instantMessagingService.updateLastReadMessageAt(dbChatRoom.chatRoomId, currentLastSeenAtClient)

                    items[index] = chatRoom.copy(
                        unreadMessagesCount = currentUnreadCount,
                    )
                }

                // Runs for every server room that exists locally, whichever branch was taken
                // above.
                roomsDb.updateAllChatRoomUsers(chatRoom.chatRoomId, chatRoom.users)
            }
        }
        val page = sourcePage.copy(items = items)
        val hasNextPage = page.hasNext

        // The rooms returned by the database, not the server page, are what the list shows from
        // here on.
        val roomsFromDb = roomsDb.recreateChatRooms(
            olderThan = queryDate,
            pageSize = pageSize,
            serverRooms = page.items,
        )

        val currentChatRoomId = incomingMessagePanelController.getCurrentChatRoomId()
        // Each room except the one the incoming-message panel reports as current is queued for
        // background sync.
        roomsFromDb.forEach { room ->
            if (room.chatRoomId != currentChatRoomId) {
                chatSyncFacade.tryToSyncChatBg(room.chatRoomId)
            }
        }

        val contacts = contactFacadeService.getContacts()

        // Rooms are ordered newest first by lastMessageAt, which must be non-null for every room.
        val preparedUpdate = updateList(
            dbRooms = roomsFromDb.sortedByDescending { it.lastMessageAt!!.toDate().time },
            contacts = contacts,
            tasksContext = tasksContext,
        )
        // context key 2147483646 holds whether a next page exists
        tasksContext.put(ContextCommonKeys.SERVER_HAS_PREVIOUS_PAGE, hasNextPage)
        return ListManipulationOperation(preparedUpdate)

    }

    /**
     * Cuts the list back to the bottom item saved before loading, appends the new rows and returns
     * the operations that replay that change.
     */
    private fun updateList(
        dbRooms: List<ChatRoom>,
        contacts: List<Contact>,
        tasksContext: TasksContext,
    ): List<ListOperationBase> {
        // context key 0 holds the id of the last list item before loading
        val targetListItem = when (val lastItemId = tasksContext.get(ContextKeys.LAST_PAGE_BOTTOM_ITEM_ID) as Long?) {
            // With no saved id, the whole list is removed and rebuilt from this page.
            null -> null
            else -> listToUpdate.removeAfter { it.id == lastItemId }
        }

        // The removed items are kept only for their count, which becomes the length of the delete.
        val preparedListForPageUpdate = (targetListItem ?: listToUpdate.removeLast(listToUpdate.size))

        // After the cut, the size is the index where the new rows start.
        val dbRoomsCount = listToUpdate.size

        addNewRooms(dbRooms, contacts)

        return calculateFinalUpdate(preparedListForPageUpdate, dbRoomsCount)
    }

    /**
     * Appends a row per room, adding a day separator before the first room of each new day.
     */
    private fun addNewRooms(dbRooms: List<ChatRoom>, contacts: List<Contact>) {
        var day: DayOfYear? = null
        if (!listToUpdate.isEmpty()) {
            // The cast requires the last remaining item to be a ChatRoomListItem, so the first
            // room only gets a separator if it falls on another day.
            day = DateCalculator.calculateDayOfYear(
                (listToUpdate.last as ChatRoomListItem).room.lastMessageAt!!.toLocalClone()
            )
        }

        // Carried over from the rows already in the list, so a later page does not add a second
        // older-dates separator.
        var isEarlierWeekSet =
            listToUpdate.getFirstItem { isOneWeekEarlierSeparator(it) } != null

        val statusCalculator = ChatRoomStatusCalculator(contacts, currentUserProfileId!!)

        val preparedAdds = mutableListOf<CalculatedItemBase>()

        dbRooms.forEach {
            val currentDate = it.lastMessageAt!!.toLocalClone()
            val currentDateType = DateCalculator.calculateTypes(currentDate)
            val currentDay = DateCalculator.calculateDayOfYear(currentDate)

            // Rooms are newest first, so consecutive rooms on the same day share one separator.
            val isNewDay = !currentDay.areEquals(day)

            if (isNewDay) {
                val separator = SeparatorListItem(
                    currentDate,
                    currentDateType,
                )

                // Today, Yesterday and In7Days separators are added for every new day.
                if (separator.dateType.isFlagsSet(DateType.Today, DateType.Yesterday, DateType.In7Days)) {
                    preparedAdds.add(separator)
                } else if (separator.dateType.isFlagsSet(DateType.ThisYear, DateType.PastYears) && !isEarlierWeekSet) {
                    // only one separator for the older dates
                    preparedAdds.add(separator)
                    isEarlierWeekSet = true
                }

                // Updated even when the separator was skipped, so later rooms of that day do not
                // try again.
                day = currentDay
            }

            val preparedItem = statusCalculator.calculateStatus(room = it)
            // Each row stores the session's synchronization token as read at build time.
            preparedAdds.add(ChatRoomListItem(it, preparedItem, currentDateType, syncToken = sessionParams.synchronizationToken))
        }

        // distinctBy keeps the first row for each id, and rows whose id is already in the list are
        // dropped.
        listToUpdate.addAll(preparedAdds.distinctBy { it.id }.filter { newItem -> listToUpdate.items.firstOrNull { it.id == newItem.id } == null })
    }

    /**
     * Example: 10 items left after the cut, 2 removed and 5 appended gives Delete(10, 2) and
     * Insert(10) with the views of items 10 to 14.
     */
    private fun calculateFinalUpdate(update: List<CalculatedItemBase>, sizeBeforeAdd: Int): List<ListOperationBase> {
        return mutableListOf<ListOperationBase>().apply {
            add(DeleteListOperation(sizeBeforeAdd, update.size))
            add(
                InsertListOperation(
                    sizeBeforeAdd,
                    items = (sizeBeforeAdd until listToUpdate.size).map { listToUpdate[it].toView() }
                )
            )
        }
    }
}
