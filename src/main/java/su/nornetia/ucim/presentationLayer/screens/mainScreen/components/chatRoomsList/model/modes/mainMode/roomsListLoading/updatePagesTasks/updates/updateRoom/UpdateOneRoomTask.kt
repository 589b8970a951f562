/*
 * Applies one chat room change, chosen by the strategy's operation type, to a list made of date
 * separators and room items. It changes the list directly and collects matching insert, update and
 * delete operations for the view. Each helper changes the list at once, so every recorded position
 * refers to the list as left by the operations before it, and the operations must be replayed in
 * that order. New or newly active rooms go to index 1, under a Today separator at index 0.
 * Separators left with no rooms under them are removed.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.dateCalculator.DateCalculator
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.helpers.utils.isFlagSet
import su.nornetia.ucim.modelLayer.enums.DateType
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.DeleteListOperation
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.modelLayer.types.compareTo
import su.nornetia.ucim.modelLayer.types.toLocalBasedOnLocal
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.InsertListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.SeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.UpdateRoomStrategyInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.statusCalculator.ChatRoomStatusCalculator

/**
 * currentUserProfileId is dereferenced only by insert, which needs it to be non-null.
 */
internal class UpdateOneRoomTask(
    private val updateRoomStrategy: UpdateRoomStrategyInterface,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val contactFacadeService: ContactFacadeServiceInterface,
    private val currentUserProfileId: String?
) : BaseManualTask(listToUpdate, viewConvertersFacade) {
    /**
     * Runs the branch for the strategy's operation and wraps its list operations in one
     * ListManipulationOperation; branches that find no room yield an empty list.
     */
    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        var operation: List<ListOperationBase>
        when (updateRoomStrategy.operation) {
            EditOperationType.INSERT -> operation = insert()
            EditOperationType.UPDATE -> operation = update()
            EditOperationType.DELETE -> operation = delete()
            EditOperationType.UPDATE_LIST_ITEM -> operation = updateListItem()
        }

        return ListManipulationOperation(operation)
    }

    private fun insert(): List<ListOperationBase> {
        val operations: MutableList<ListOperationBase> = mutableListOf()

        // Index 0, when present, is cast to a separator; any other item type there makes the cast
        // fail.
        val firstItem =
            if (listToUpdate.size == 0) null else listToUpdate[0] as SeparatorListItem
        // Date type flag 1 marks the top separator for the current day
        if (firstItem == null || !firstItem.dateType.isFlagSet(DateType.Today)) {
            val separator = SeparatorListItem(Date().toLocalBasedOnLocal(), DateType.Today)
            insertItem(separator, 0, operations)
        }

        // Status comes from the current contacts; a null current user profile id throws here.
        val calculator =
            ChatRoomStatusCalculator(contactFacadeService.getContacts(), currentUserProfileId!!)
        val newChatRoom = updateRoomStrategy.chatRoom
        val status = calculator.calculateStatus(newChatRoom)
        val newChatRoomItem = ChatRoomListItem(
            newChatRoom, status,
            DateType.Today, syncToken = newChatRoom.synchronizationToken
        )
        // Index 1 sits just under the Today separator, which is at 0 because it was already there
        // or was inserted above.
        insertItem(newChatRoomItem, 1, operations)

        return operations
    }

    private fun update(): List<ListOperationBase> {
        return if (listToUpdate.size == 0) {
            emptyList()
        } else {
            val roomIndex = findRoomIndex()
            if (roomIndex == null) {
                emptyList()
            } else {
                val item = listToUpdate[roomIndex] as ChatRoomListItem
                // Read before the strategy runs, so the comparison below sees the room's time
                // before the change; a room with no lastMessageAt throws.
                val oldLastMessageAt = item.room.lastMessageAt!!
                val newChatRoom = updateRoomStrategy.updateChatRoom(item.room)
                // Only the room and its date type are refreshed; online state, call data, typing
                // users and sync token carry over from the old item.
                val newItem = ChatRoomListItem(
                    newChatRoom, item.isOnline,
                    DateCalculator.calculateTypes(newChatRoom.lastMessageAt!!.toLocalClone()),
                    item.isCallActive, item.activeCallStartedAt, item.typingUsersProfileId, item.syncToken
                )
                val newLastMessageAt = newItem.room.lastMessageAt!!
                val result: List<ListOperationBase>
                // Example: old 10:00 and new 10:05 compare below zero, so the room moves to the
                // top; an equal or earlier time leaves it in place.
                if (oldLastMessageAt.compareTo(newLastMessageAt) == 0) {
                    result = updateWithoutMoving(roomIndex, newItem)
                } else if (oldLastMessageAt.compareTo(newLastMessageAt) < 0) {
                    result = updateAndMoveUp(roomIndex, newItem)
                } else if (oldLastMessageAt.compareTo(newLastMessageAt) > 0) {
                    result = updateWithoutMoving(roomIndex, newItem)
                } else {
                    throw UnsupportedOperationException("This case is not supported")
                }

                result
            }
        }
    }

    private fun updateWithoutMoving(
        i: Int,
        roomItem: ChatRoomListItem
    ): List<ListOperationBase> {
        val operations: MutableList<ListOperationBase> = mutableListOf()
        updateItem(roomItem, i, operations)
        return operations
    }

    /**
     * Puts the room in the top slot under a Today separator, using in-place updates where the room
     * is already first.
     */
    private fun updateAndMoveUp(i: Int, roomItem: ChatRoomListItem): List<ListOperationBase> {
        val operations: MutableList<ListOperationBase> = mutableListOf()
        if (i == 1) {
            val separatorItem = listToUpdate[0] as SeparatorListItem
            // Already first under Today, so a plain update is enough.
            if (separatorItem.dateType.isFlagSet(DateType.Today)) {
                updateItem(roomItem, 1, operations)
            } else if (listToUpdate.size == 2
                || listToUpdate[2].itemType == CommonListItemType.SEPARATOR
            ) {
                // The room is alone under an older separator, so that separator is turned into
                // Today instead of adding a new one.
                val todaySeparator = SeparatorListItem(Date().toLocalBasedOnLocal(), DateType.Today)
                updateItem(todaySeparator, 0, operations)
                updateItem(roomItem, 1, operations)
            } else {
                // Other rooms share the older separator, so the room is pulled out and reinserted
                // with a new Today separator above it: [Yesterday, R1, R2] becomes [Today, R1,
                // Yesterday, R2].
                var separator: SeparatorListItem?
                removeItem(1, operations)
                insertItem(roomItem, 0, operations)
                separator = SeparatorListItem(Date().toLocalBasedOnLocal(), DateType.Today)
                insertItem(separator, 0, operations)
            }
        } else if (i == listToUpdate.lastIndex!!) {
            // After the last item is removed, the decremented lastIndex is the new last position;
            // a separator there heads no rooms, so [S0, R1, S2, R3] with i = 3 leaves [S0, R1].
            var lastIndex: Int = listToUpdate.lastIndex!!
            removeItem(lastIndex, operations)

            // Item type Int.MAX_VALUE is a separator
            if (listToUpdate[--lastIndex].itemType == CommonListItemType.SEPARATOR) {
                removeItem(lastIndex, operations)
            }
        } else {
            // Removal shifts the next item into i; two adjacent separators mean the group is
            // empty, so [S0, R1, S2, R3, S4] with i = 3 leaves [S0, R1, S4].
            removeItem(i, operations)
            if (listToUpdate[i - 1].itemType == CommonListItemType.SEPARATOR
                && listToUpdate[i].itemType == CommonListItemType.SEPARATOR
            ) {
                removeItem(i - 1, operations)
            }
        }
        // Except for i == 1, the room was only removed above, so here it is reinserted at the top,
        // with a Today separator first if index 0 is not flagged Today.
        if (i != 1) {
            val separatorItem = listToUpdate[0] as SeparatorListItem
            if (!separatorItem.dateType.isFlagSet(DateType.Today)) {
                val todaySeparator = SeparatorListItem(Date().toLocalBasedOnLocal(), DateType.Today)
                insertItem(todaySeparator, 0, operations)
            }
            insertItem(roomItem, 1, operations)
        }
        return operations
    }

    private fun delete(): List<ListOperationBase> {
        return if (listToUpdate.size == 0) {
            emptyList()
        } else {
            val roomIndex = findRoomIndex()
            if (roomIndex == null) {
                emptyList()
            } else {
                val operations: MutableList<ListOperationBase> = mutableListOf()
                // The checks below run on the shortened list, so roomIndex now points at whatever
                // followed the deleted room.
                removeItem(roomIndex, operations)

                if (roomIndex == 1) { // First item after the top separator
                    // The top separator goes when nothing, or another separator, follows it.
                    if (listToUpdate.size == 1
                        || listToUpdate[1].itemType == CommonListItemType.SEPARATOR
                    ) {
                        removeItem(0, operations)
                    }
                } else if (roomIndex - 1 == listToUpdate.lastIndex) { // Last item in list
                    // roomIndex - 1 held the item before the deleted last room; a separator there
                    // now heads no rooms.
                    if (listToUpdate[roomIndex - 1].itemType == CommonListItemType.SEPARATOR) {
                        removeItem(roomIndex - 1, operations)
                    }
                } else if (listToUpdate[roomIndex].itemType == CommonListItemType.SEPARATOR
                    && listToUpdate[roomIndex - 1].itemType == CommonListItemType.SEPARATOR
                ) {
                    // With separators on both sides of the gap, the deleted room's group is empty,
                    // so its separator at roomIndex - 1 is removed.
                    removeItem(roomIndex - 1, operations)
                }
                operations
            }
        }
    }

    private fun updateListItem(): List<ListOperationBase> {
        return if (listToUpdate.size == 0) {
            emptyList()
        } else {
            val roomIndex = findRoomIndex()
            if (roomIndex == null) {
                emptyList()
            } else {
                val item = listToUpdate[roomIndex] as ChatRoomListItem
                // The strategy builds the replacement item, which is written in place and never
                // moved.
                val newItem = updateRoomStrategy.updateListItem(item)
                updateWithoutMoving(roomIndex, newItem)
            }
        }
    }

    private fun updateItem(
        calculatedItem: CalculatedItemBase,
        position: Int,
        resultList: MutableList<ListOperationBase>
    ) {
        // The list is changed first, then the update is recorded with the item's toView() payload.
        listToUpdate[position] = calculatedItem
        resultList.add(UpdateListOperation(position, calculatedItem.toView()))
    }

    private fun removeItem(position: Int, resultList: MutableList<ListOperationBase>) {
        removeItems(position, 1, resultList)
    }

    private fun removeItems(
        position: Int,
        quantity: Int,
        resultList: MutableList<ListOperationBase>
    ) {
        // Repeats the removal at one position, as later items shift down, and records the whole
        // run as a single DeleteListOperation.
        for(i in 0 until quantity) {
            listToUpdate.remove(position)
        }

        resultList.add(DeleteListOperation(position, quantity))
    }

    private fun insertItem(
        calculatedItem: CalculatedItemBase,
        position: Int,
        resultList: MutableList<ListOperationBase>
    ) {
        // Items at and after position move up by one for any later operation.
        listToUpdate.insert(position, calculatedItem)
        resultList.add(InsertListOperation(position, calculatedItem.toView()))
    }

    // Item type 0 is a chat room item
    private fun findRoomIndex(): Int? {
        // Returns null when no room item has the strategy's chatRoomId; the item type check keeps
        // separators from being cast.
        return listToUpdate.getIndex {
            it.itemType == ListItemType.CHAT_ROOM
                    && (it as ChatRoomListItem).room.chatRoomId == updateRoomStrategy.chatRoomId }
    }
}
