/*
 * Stores the moment this task runs under TARGET_DATE in the shared task context, so
 * LoadNextConferencesFromDbTask can page forward from now.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks

import java.util.Date

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseAutoTask

class CalculateCurrentDateTask(
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
) : BaseAutoTask(listToUpdate, viewConvertersFacade) {

    override suspend fun execute(tasksContext: TasksContext, listToUpdate: SmartList<CalculatedItemBase>) {
        // Date() is read inside execute, not in the constructor, so a task built early and run
        // later still uses its run time.
        val now = Date()

        tasksContext.put(ContextKeys.TARGET_DATE, now)
    }
}
