/*
 * Writes the sessions that ExtractConferencesTask placed under EXTRACTED_CONFERENCES back into the
 * database, unless ANY_CONFERENCES_LOADED holds true. ExtractConferencesTask clears the database
 * after capturing that list, so this task is the step that can put those sessions back.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseAutoTask

class CancelExtractedConferencesTask(
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val dbService: ConferenceDbService,
) : BaseAutoTask(listToUpdate, viewConvertersFacade) {

    override suspend fun execute(tasksContext: TasksContext, listToUpdate: SmartList<CalculatedItemBase>) {
        // A missing key reads as null, which counts like false here, so the save runs unless some
        // task has put exactly true under ANY_CONFERENCES_LOADED.
        if (tasksContext.get(ContextKeys.ANY_CONFERENCES_LOADED) as Boolean? != true) {
            (tasksContext.get(ContextKeys.EXTRACTED_CONFERENCES) as List<Conference>?).let {
                // With nothing extracted there is nothing to write, and the database is left
                // untouched.
                if (it != null)
                    dbService.saveConferences(it)
            }
        }
    }
}
