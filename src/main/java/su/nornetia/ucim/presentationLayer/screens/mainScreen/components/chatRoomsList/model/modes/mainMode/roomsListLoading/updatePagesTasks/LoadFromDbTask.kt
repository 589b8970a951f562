/*
 * Loads one page of chat rooms older than a given date from the rooms database and turns it into
 * list edits for the rooms list. execute reads the cutoff date from the shared TasksContext,
 * fetches the page and the contacts, and passes both to updateList. It then records in the context
 * whether the page reports more rooms. updateList changes listToUpdate in place and builds
 * matching list operations as it goes: it drops a trailing loading item, then appends day
 * separators and room items at the old end of the list.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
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
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ContextCommonKeys
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.InsertListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.ContextKeys
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.SeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.statusCalculator.ChatRoomStatusCalculator

/**
 * pageSize is the number of rooms requested per query. currentUserProfileId must be non-null
 * whenever a non-empty page arrives, because updateList asserts it when building the status
 * calculator.
 */
class LoadFromDbTask(private val pageSize: Int,
                     listToUpdate: SmartList<CalculatedItemBase>,
                     viewConvertersFacade: ViewConvertersFacadeInterface,
                     private val roomsDb: RoomsDbServiceInterface,
                     private val contactFacadeService: ContactFacadeServiceInterface,
                     private val currentUserProfileId: String?) : BaseManualTask(listToUpdate, viewConvertersFacade) {

    /**
     * This method expects the cutoff date under OLDER_THAN_DATE_FOR_QUERY. A missing value, or a
     * value that is not a Date, throws.
     */
    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // context key 1 holds the date the page is loaded from
        val oldestDate = tasksContext.get<Any>(ContextKeys.OLDER_THAN_DATE_FOR_QUERY)!! as Date

        val roomsPage = roomsDb.getPagedChatRoomsByDate(oldestDate, pageSize)

        val contacts = contactFacadeService.getContacts()

        val chatRoomsListOperations = updateList(roomsPage, contacts)

        // context key Int.MAX_VALUE receives whether another page exists
        tasksContext.put(ContextCommonKeys.DB_HAS_PREVIOUS_PAGE, roomsPage.hasNext)

        // No view is touched here. By this point listToUpdate already reflects every operation in
        // the wrapped list.
        return ListManipulationOperation(chatRoomsListOperations)
    }

    /**
     * Each change made to listToUpdate is paired with an operation at the same index, so replaying
     * the operations reproduces the list.
     */
    private fun updateList(page: Page<ChatRoom>, contacts: List<Contact>): List<ListOperationBase> {
        val listOperations = ArrayList<ListOperationBase>()

        val lastItem = listToUpdate.last

        // a trailing item of type Int.MAX_VALUE - 1 is removed before the page is appended
        if (lastItem?.itemType == CommonListItemType.LOADING) {
            // The item is removed right after its delete is recorded, so bindingItemIndex later
            // points past the last real item. For example, with five rooms plus a loading item,
            // the delete is at index 5 and the inserts also start at 5.
            val waitingItemIndex = listToUpdate.lastIndex!!

            listOperations.add(DeleteListOperation(waitingItemIndex, 1))
            listToUpdate.remove(waitingItemIndex)
        }

        // On an empty page, the returned list still carries the delete of the loading item, if
        // there was one.
        if (page.items.isEmpty()) return listOperations

        var lastDayOfYear: DayOfYear? = null

        if (!listToUpdate.isEmpty()) {
            // This assumes the list now ends with a room item. Its day seeds lastDayOfYear, so a
            // first new room on that same day gets no separator.
            val chatRoomListItem = listToUpdate.last as ChatRoomListItem
            val lastMessageOfLastContactAt = chatRoomListItem.room.lastMessageAt!!

            lastDayOfYear = DateCalculator.calculateDayOfYear(lastMessageOfLastContactAt.toLocalClone())
        }

        val bindingItemIndex = listToUpdate.size

        val newItems = ArrayList<CalculatedItemBase>()

        // If any existing item satisfies isOneWeekEarlierSeparator, no further ThisYear/PastYears
        // separator is added, even across pages.
        var isWeekSeparatorCalculated = listToUpdate.getFirstItem { isOneWeekEarlierSeparator(it) } != null

        val statusCalculator = ChatRoomStatusCalculator(contacts, currentUserProfileId!!)

        page.items.forEach { chatRoom ->
            val lastMessageOfCurrentContactAt = chatRoom.lastMessageAt!!

            val lastMessageDate = lastMessageOfCurrentContactAt.toLocalClone()

            val dateTypes = DateCalculator.calculateTypes(lastMessageDate)
            val newDayOfYear = DateCalculator.calculateDayOfYear(lastMessageDate)

            // A separator is considered only when the day differs from the previous room in page
            // order. For example, rooms dated Today, Today, Yesterday yield separator, room, room,
            // separator, room.
            if (!newDayOfYear.areEquals(lastDayOfYear)) {
                lastDayOfYear = newDayOfYear

                val separatorItem = SeparatorListItem(lastMessageDate, dateTypes)

                // flags 1, 2, 4 get a separator per day; flags 8, 16 get a single separator
                if (separatorItem.dateType.isFlagsSet(DateType.Today, DateType.Yesterday, DateType.In7Days)) {
                    newItems.add(separatorItem)
                } else if (separatorItem.dateType.isFlagsSet(DateType.ThisYear, DateType.PastYears) && !isWeekSeparatorCalculated) {
                    newItems.add(separatorItem)
                    isWeekSeparatorCalculated = true
                }
            }

            val status = statusCalculator.calculateStatus(chatRoom)

            newItems.add(ChatRoomListItem(chatRoom, status, dateTypes, syncToken = chatRoom.synchronizationToken))
        }

        // Items with the same id within this batch are collapsed, keeping the first occurrence.
        val newUniqueItems = HashSet<Any>()
        val newUniqueCalculatedItems = ArrayList<CalculatedItemBase>()

        newItems.forEach {
            if (newUniqueItems.add(it.id)) {
                newUniqueCalculatedItems.add(it)
            }
        }

        val newItemsToAdd = ArrayList<CalculatedItemBase>()

        // Items whose id is already in listToUpdate, such as a room loaded by an earlier page, are
        // skipped. This check scans the whole list for each new item.
        newUniqueCalculatedItems.forEach { newItem ->
            val existedItem = listToUpdate.items.firstOrNull { it.id == newItem.id }

            if (existedItem == null) {
                newItemsToAdd.add(newItem)
            }
        }

        listToUpdate.addAll(newItemsToAdd)

        val viewsToAdd = newItemsToAdd.map { it.toView() }

        // Inserting at the pre-append size lines the views up with the items appended by addAll.
        // When nothing is new, an insert with no views is still added.
        listOperations.add(InsertListOperation(bindingItemIndex, viewsToAdd))

        return listOperations
    }
}
