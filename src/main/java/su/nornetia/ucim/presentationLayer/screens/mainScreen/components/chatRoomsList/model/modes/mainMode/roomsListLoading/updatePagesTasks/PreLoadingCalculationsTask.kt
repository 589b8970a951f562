/*
 * Runs before LoadFromServerTask and stores two values in the TasksContext for it: the date to
 * query the server from and the id of the list's bottom item. It changes no rows.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks

import java.util.Date

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.helpers.utils.add
import su.nornetia.ucim.modelLayer.enums.TimeUnit
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.ContextKeys
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem

class PreLoadingCalculationsTask(
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
) : BaseManualTask(listToUpdate, viewConvertersFacade) {
    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // context key 1: query date, context key 0: id of the last list item
        tasksContext.put(ContextKeys.OLDER_THAN_DATE_FOR_QUERY, calculateQueryDate())

        val lastItem = listToUpdate.last
        // On an empty list the id is null, so LoadFromServerTask clears the list and rebuilds it.
        tasksContext.put(ContextKeys.LAST_PAGE_BOTTOM_ITEM_ID, lastItem?.id)

        // No visible change; the task only fills the context.
        return ListManipulationOperation(emptyList())
    }

    /**
     * The date is the last chat-room row's lastMessageAt converted to server form, which must be
     * non-null. With no chat-room row, a date 365 days after now is used.
     */
    private fun calculateQueryDate(): Date {
        return listToUpdate.getLastItem {
            it.itemType == ListItemType.CHAT_ROOM
        }?.let {
            (it as ChatRoomListItem).room.lastMessageAt!!.toServerClone().toDate()
        } ?: Date().add(365, TimeUnit.DAY)
    }
}
