/*
 * Loads a page of stored messages for one room and merges it into the SmartList the task works on
 * as listToUpdate. It returns list operations that replay the same changes on the view. execute
 * takes an anchor date from the edge of the shown messages, queries the messages database, and
 * drops gaps and messages already shown. It turns the rest into message, unread and date separator
 * items, then inserts them at the top or the bottom. The two private helpers stop a day that spans
 * the seam between the old list and the new page from getting a second date separator.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks

import java.util.Calendar
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.dateCalculator.DateCalculator
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.InsertListOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.DateSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.UnreadSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.MonologueCalculator

/**
 * Shows one page of the messages stored in the database. loadLastPage pages towards older
 * messages, from the oldest message shown (or from the newest stored one when the list is empty);
 * otherwise it pages towards newer messages from the newest one shown. With unreadCount > 0 the
 * page is enlarged to hold the unread messages and an unread separator is put below them.
 */
class LoadFromDbTask(
    private val loadLastPage: Boolean,
    private val unreadCount: Int,
    private val pageSize: Int,
    private val chatRoomId: String,
    myProfileId: String,
    messagesList: SmartList<CalculatedItemBase>,
    private val roomsDb: RoomsDbServiceInterface,
    private val messagesDb: MessagesDbServiceInterface,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
) : MessagesTaskBase(messagesList, viewConvertersFacade, myProfileId) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // The list is newest first, so the last message item is the oldest shown and the first is
        // the newest. The predicate skips separators.
        val edgeItem = if (loadLastPage) listToUpdate.getLastItem { it is MessageListItem }
        else listToUpdate.getFirstItem { it is MessageListItem }
        // With no message shown, Calendar moves the current time one year forward for older paging
        // and one year back for newer paging.
        val anchor = (edgeItem as? MessageListItem)?.message?.createdAt?.toServerClone()?.toDate()
            ?: Calendar.getInstance().apply { add(Calendar.YEAR, if (loadLastPage) 1 else -1) }.time

        // Fetches extra rows for the unread block: pageSize 30 with unreadCount 5 asks for up to
        // 35 messages.
        val page = messagesDb.getPagedMessagesByDate(loadLastPage, anchor, pageSize + unreadCount, chatRoomId)
        val shownIds = listToUpdate.items.map { it.id }.toSet()
        // Drops gaps and any id already in the list, so an overlapping page adds nothing twice.
        // The sort then fixes newest-first order whatever order the query returns.
        val messages = page.items
            .filter { !it.isGap && it.chatRoomMessageLocalId !in shownIds }
            .sortedByDescending { it.createdAt.toDate().time }
        // Nothing new: an operation with no steps, and listToUpdate is left as it was.
        if (messages.isEmpty()) return ListManipulationOperation(emptyList())

        // Newest first; a date separator follows the last (oldest) message of each day.
        val newItems = mutableListOf<CalculatedItemBase>()
        messages.forEachIndexed { index, message ->
            newItems.add(
                MessageListItem(
                    message,
                    getMessageType(message),
                    message.repliedOn?.let { getMessageType(it) },
                    false
                )
            )
            // listToUpdate is still untouched at this point, so this fires only on a first load.
            // With unreadCount 3 the separator follows the third newest message, and it is skipped
            // if fewer than three messages survive the filter.
            if (listToUpdate.isEmpty() && unreadCount > 0 && index == unreadCount - 1) {
                newItems.add(UnreadSeparatorListItem())
            }
            val date = message.createdAt.toLocalClone()
            val next = messages.getOrNull(index + 1)?.createdAt?.toLocalClone()
            // Example, newest first: A 10:00, A 09:00, B 20:00. The day boundary puts a separator
            // after A 09:00, and after B 20:00 too if the tail rule below allows it.
            if (next == null || !DateCalculator.calculateDayOfYear(next).areEquals(DateCalculator.calculateDayOfYear(date))) {
                // A boundary inside the page always gets a separator. At the page's tail, older
                // paging always adds one. Newer paging adds one only when the newest shown message
                // falls on another day, since a same-day message already has its separator further
                // down.
                if (next != null || loadLastPage || !edgeItemIsSameDay(date)) {
                    newItems.add(DateSeparatorListItem(date, DateCalculator.calculateTypes(date)))
                }
            }
        }
        val items = updateMessageStatuses(roomsDb, chatRoomId, newItems)

        val operations = mutableListOf<ListOperationBase>()
        // Older pages are appended at the end and newer pages go on top.
        val position = if (loadLastPage) dropTrailingSeparatorOfSameDay(items, operations) else 0
        listToUpdate.insert(position, items)
        // Recorded after any separator removal, so the position matches the list as it stands at
        // this step.
        operations += InsertListOperation(position, items.map { it.toView() })
        // Runs after the insert because MonologueCalculator reads listToUpdate and must see old
        // and new items together.
        operations += MonologueCalculator(listToUpdate, viewConvertersFacade).calculate(false)
        return ListManipulationOperation(operations)
    }

    /**
     * Paging towards older messages: when the list ends with the separator of the day the page
     * starts with, that separator is removed, as the page brings its own. Returns the insert
     * position.
     */
    private fun dropTrailingSeparatorOfSameDay(items: List<CalculatedItemBase>, operations: MutableList<ListOperationBase>): Int {
        // Nothing to merge unless the list currently ends with a date separator; in that case the
        // page is appended at the current end.
        val last = listToUpdate.last as? DateSeparatorListItem ?: return listToUpdate.size
        val firstNew = items.firstOrNull { it is MessageListItem } as? MessageListItem ?: return listToUpdate.size
        if (DateCalculator.calculateDayOfYear(last.date).areEquals(
                DateCalculator.calculateDayOfYear(firstNew.message.createdAt.toLocalClone()))
        ) {
            // Example: the list ends with a separator for day X and the page starts on day X. The
            // old separator goes, and the page's own X separator ends up below the page's last X
            // message.
            removeLastItem(operations, CommonListItemType.SEPARATOR)
        }
        // Read after any removal, so the insert position accounts for the dropped separator.
        return listToUpdate.size
    }

    private fun edgeItemIsSameDay(date: SafeDate): Boolean {
        // Uses the newest shown message. An empty list counts as another day, so newer paging
        // keeps its tail separator.
        val first = listToUpdate.getFirstItem { it is MessageListItem } as? MessageListItem ?: return false
        return DateCalculator.calculateDayOfYear(first.message.createdAt.toLocalClone())
            .areEquals(DateCalculator.calculateDayOfYear(date))
    }
}
