/*
 * Base for tasks that change a shared SmartList directly and record each change as a list
 * operation, so the view can apply it step by step. Helpers drop the first or last item of a given
 * type, detect separators with the ThisYear or PastYears date types, and remove an unsent message
 * bubble by its local id. Each DeleteListOperation uses the index the item had before its removal.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.enums.DateType
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.DeleteListOperation
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.SeparatorListItem

abstract class BaseManualTask(
    protected val listToUpdate: SmartList<CalculatedItemBase>,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
): TaskInterface {

    protected fun CalculatedItemBase.toView(): ViewListItemBase {
        return viewConvertersFacade.toView(this)
    }

    /**
     * Removes the last item only when its type equals lastItemType; a match means last was
     * non-null, which the non-null assertion on lastIndex relies on.
     */
    protected fun removeLastItem(resultList: MutableList<ListOperationBase>, lastItemType: Int) {
        if (listToUpdate.last?.itemType == lastItemType) {
            val lastIndex = listToUpdate.lastIndex!!
            resultList.add(DeleteListOperation(lastIndex, 1))
            listToUpdate.remove(lastIndex)
        }
    }

    /**
     * Deletes index 0 when getFirstItem with the type predicate returns an item; otherwise neither
     * the list nor resultList changes.
     */
    protected fun removeFirstItem(resultList: MutableList<ListOperationBase>, firstItemType: Int) {
        if (listToUpdate.getFirstItem { it.itemType == firstItemType } != null) {
            resultList.add(DeleteListOperation(0, 1))
            listToUpdate.remove(0)
        }
    }

    // Date types 8 and 16 mark the "one week ago" and "earlier than one week" separators
    protected fun isOneWeekEarlierSeparator(item: CalculatedItemBase): Boolean {
        // The cast to SeparatorListItem happens only after the type check; a non-separator item or
        // any other date type yields false.
        return if (item.itemType == CommonListItemType.SEPARATOR) {
            when((item as SeparatorListItem).dateType) {
                DateType.ThisYear -> {
                    return true
                }
                DateType.PastYears -> {
                    return true
                }
                else -> return false
            }
        } else
            return false
    }

    /**
     * Returns an empty list when no unsent current-user message has this chatRoomMessageLocalId,
     * so callers can append the result without checking.
     */
    protected fun removeMessageBubble(messageId: Long): MutableList<ListOperationBase> {
        val resultList = mutableListOf<ListOperationBase>()

        val index = listToUpdate.getIndex { it.itemType == ListItemType.CURRENT_USER_MESSAGE_NOT_SEND &&
                (it as MessageListItem).message.chatRoomMessageLocalId == messageId }
        if (index != null) {
            // A separator right after the bubble is removed too: both removals use index because
            // the first one shifts the separator into that slot, and one DeleteListOperation
            // covers both rows.
            if (listToUpdate[index + 1].itemType == CommonListItemType.SEPARATOR) {
                listToUpdate.remove(index)
                listToUpdate.remove(index)
                resultList.add(DeleteListOperation(index, 2))
            } else {
                listToUpdate.remove(index)
                resultList.add(DeleteListOperation(index, 1))
            }
        }
        return resultList
    }

    abstract override suspend fun execute(tasksContext: TasksContext): OperationBase

    /**
     * Delegates to the TaskInterface default, so manual tasks report true.
     */
    override fun updating(): Boolean = super.updating()
}
