/*
 * The task looks for the first UnreadSeparatorListItem in listToUpdate and removes it. It reports
 * the removal as one delete operation, so the shared list and the view stay in step.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.remove

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.DeleteListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.UnreadSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.MessagesTaskBase

/**
 * Removes the "unread messages" separator, if the list has one.
 */
class RemoveUnreadSeparatorTask(
    messagesList: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    myProfileId: String,
) : MessagesTaskBase(messagesList, viewConvertersFacade, myProfileId) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // With no separator, the task returns an empty operation list and changes nothing.
        val index = listToUpdate.getIndex { it is UnreadSeparatorListItem }
            ?: return ListManipulationOperation(emptyList())
        listToUpdate.remove(index)
        // The index was taken before the removal, which is the position the view still has for the
        // separator, and a count of 1 deletes exactly that row.
        return ListManipulationOperation(listOf(DeleteListOperation(index, 1)))
    }
}
