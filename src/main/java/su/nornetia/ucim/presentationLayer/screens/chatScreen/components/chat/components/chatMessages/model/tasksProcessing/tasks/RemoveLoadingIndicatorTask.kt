/*
 * Removes the loading indicator from the message list. It asks BaseManualTask's removeLastItem to
 * take out the last item of type LOADING and to record the resulting list operations. It then
 * returns those operations wrapped in one ListManipulationOperation, so the view gets the same
 * change.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask

class RemoveLoadingIndicatorTask(
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface
) : BaseManualTask(
    listToUpdate = listToUpdate,
    viewConvertersFacade = viewConvertersFacade
) {
    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // Starts empty and is filled only by removeLastItem, so if that call records nothing, the
        // returned operation carries no changes.
        val listOperations = mutableListOf<ListOperationBase>()
        removeLastItem(listOperations, CommonListItemType.LOADING)
        return ListManipulationOperation(listOperations)
    }
}
