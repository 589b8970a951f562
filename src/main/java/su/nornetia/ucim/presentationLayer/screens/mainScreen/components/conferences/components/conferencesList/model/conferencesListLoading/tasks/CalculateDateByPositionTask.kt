/*
 * Reads the list item at a given position and, if it carries a date, puts that date under
 * TARGET_DATE in the task context. Loading can then resume from that item's date instead of from
 * now.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks

import kotlin.math.min

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.helpers.smartList.modifiable.Datable
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseAutoTask

class CalculateDateByPositionTask(
    private val visiblePosition: Int,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
) : BaseAutoTask(listToUpdate, viewConvertersFacade) {

    override suspend fun execute(tasksContext: TasksContext, listToUpdate: SmartList<CalculatedItemBase>) {
        // An empty list has no item to index, so TARGET_DATE is left as it was.
        if (listToUpdate.isEmpty()) return

        // The position is capped at the last index: with 5 items and visiblePosition 8, index 4 is
        // read.
        val listItem = listToUpdate[min(listToUpdate.size - 1, visiblePosition)]
        (listItem as? Datable)?.date?.toDate()?.let {
            // Reached only when the item is Datable with a non-null date; otherwise any
            // TARGET_DATE already in the context stays.
            tasksContext.put(ContextKeys.TARGET_DATE, it)
        }
    }
}
