/*
 * Copies all conference sessions from the database into the task context under
 * EXTRACTED_CONFERENCES, then empties the database. CancelExtractedConferencesTask later saves
 * that captured list back when ANY_CONFERENCES_LOADED is not true.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseAutoTask

class ExtractConferencesTask(
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val dbService: ConferenceDbService,
) : BaseAutoTask(listToUpdate, viewConvertersFacade) {

    override suspend fun execute(tasksContext: TasksContext, listToUpdate: SmartList<CalculatedItemBase>) {
        dbService
            .getAllConferenceSessions()
            .let { tasksContext.put(ContextKeys.EXTRACTED_CONFERENCES, it) }

        // Clearing must follow the read; in the other order the context would receive whatever
        // remains after clearing, not the stored sessions.
        dbService.clearAll()
    }
}
