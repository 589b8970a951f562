/*
 * Adds a loading indicator to the message list on the side where new items will appear. The item
 * goes into the local list and the view at the same index, so the two stay aligned.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.InsertListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.LoadingListItem

class ShowLoadingIndicatorTask(
    private val loadPrevious: Boolean,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface
) : BaseManualTask(
    listToUpdate = listToUpdate,
    viewConvertersFacade = viewConvertersFacade
) {
    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        val listOperations = mutableListOf<ListOperationBase>()
        // A fresh LoadingListItem is made on every call, so running the task twice adds two
        // indicators.
        val loadingItem = LoadingListItem()
        // Loading previous puts the indicator at the end, for example index 20 in a 20-item list,
        // which is also where PreLoadingCalculationsTask takes its last message from; otherwise it
        // goes at index 0.
        val index = if (loadPrevious) listToUpdate.size else 0
        listToUpdate.insert(index, loadingItem)
        // The view is told to insert the converted item at the same index used for the local list,
        // keeping positions in step.
        listOperations.add(InsertListOperation(index, listOf(loadingItem.toView())))
        return ListManipulationOperation(listOperations)
    }
}
