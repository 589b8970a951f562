/*
 * Empties the conference database, when a service is supplied, and then the in-memory list being
 * paged. After this, a following LoadNextConferencesFromDbTask sees an empty list and anchors on
 * TARGET_DATE or now.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseAutoTask

class ClearAllConferencesTask(
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val dbService: ConferenceDbService?,
) : BaseAutoTask(listToUpdate, viewConvertersFacade) {

    override suspend fun execute(tasksContext: TasksContext, listToUpdate: SmartList<CalculatedItemBase>) {
        // dbService is nullable: with null, only the list is cleared and stored conferences
        // remain.
        dbService?.clearAll()
        listToUpdate.clear()
    }

}
