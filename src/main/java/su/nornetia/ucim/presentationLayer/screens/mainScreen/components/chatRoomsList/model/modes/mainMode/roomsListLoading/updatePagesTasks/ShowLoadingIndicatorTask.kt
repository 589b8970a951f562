/*
 * Appends a LoadingListItem to the end of listToUpdate and emits an InsertListOperation so the
 * view receives the same item at the same position. The model list is changed directly inside
 * execute, before the operation is returned. The two therefore match only once the caller applies
 * that operation.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks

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

/**
 * Добавление списка индикатора подзагрузки в нижней части списка
 */
class ShowLoadingIndicatorTask(
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface
): BaseManualTask(listToUpdate, viewConvertersFacade) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        val operations = mutableListOf<ListOperationBase>()
        // The position is taken before add, and a null lastIndex is treated as an empty list. For
        // example, lastIndex 9 gives position 10, where add then places the item, and an empty
        // list gives 0. Computing it after add would be off by one.
        val startIndex = listToUpdate.lastIndex?.let { it + 1 } ?: 0
        val listItem = LoadingListItem()
        listToUpdate.add(listItem)

        // The insert carries the view form of the very item just added to the model list, so both
        // sides describe one object.
        operations.add(
            InsertListOperation(
                position = startIndex,
                items = listOf(listItem.toView())
            )
        )
        return ListManipulationOperation(operations)
    }

}
