/*
 * Records an invite response for one conference in the local database. When the session is
 * connected, execute reads the conferences stored under the id, copies each one with the new
 * inviteResponseType and saves the copies back. When it is not connected, it returns without
 * reading or writing.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseAutoTask

class UpdateConferenceTask(
    private val id: String,
    private val inviteResponseType: InviteResponseType,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val userSessionManager: UserSessionManagingInterface,
    private val conferenceDbService: ConferenceDbService,
) : BaseAutoTask(listToUpdate, viewConvertersFacade) {

    override suspend fun execute(tasksContext: TasksContext, listToUpdate: SmartList<CalculatedItemBase>) {
        if (!userSessionManager.isConnected()) {
            return
        }
        val conferences = conferenceDbService.getConferenceById(id)
        // Only the database is written: listToUpdate and tasksContext are left untouched, and an
        // id with no stored conferences results in saving an empty list.
        conferenceDbService.saveConferences(conferences.map { it.copy(inviteResponseType = inviteResponseType) })
    }

}
