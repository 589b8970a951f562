/*
 * Builds the list operation that takes the loading indicator off the end of the rooms list.
 * execute hands a fresh operations list and the LOADING item type to the inherited removeLastItem.
 * It then wraps whatever that call leaves in the list into one ListManipulationOperation for the
 * caller to apply.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask

/**
 * Удаление индикатора загрузки в конце списка
 */
class RemoveLoadingIndicatorTask(
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface
): BaseManualTask(listToUpdate, viewConvertersFacade) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        val operations = mutableListOf<ListOperationBase>()
        // removeLastItem is given the operations list to fill, so any operations it records end up
        // in the returned result.
        removeLastItem(operations, CommonListItemType.LOADING)
        return ListManipulationOperation(operations)
    }

}
