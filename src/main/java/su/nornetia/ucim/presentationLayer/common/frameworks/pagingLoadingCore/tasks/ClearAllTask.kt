/*
 * Empties the shared list and reports this as at most one ClearListOperation wrapped in a
 * ListManipulationOperation.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ClearListOperation
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface

class ClearAllTask(
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
): BaseManualTask(listToUpdate, viewConvertersFacade) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        val result = mutableListOf<ListOperationBase>()

        // An already empty list yields an operation with no entries, so the view is given nothing
        // to clear.
        if (listToUpdate.isEmpty()) {
            return ListManipulationOperation(result)
        } else {
            // The list is cleared before the operation is recorded, so the model list and the
            // reported change agree once execute returns.
            listToUpdate.clear()

            result.add(ClearListOperation())
            return ListManipulationOperation(result)
        }
    }
}
