/*
 * Fetches the next page of conferences from the web service, saves it to the database and merges
 * it into the shown list. execute starts from the context's target date, or from now for an empty
 * list, or else from the start of the list's last item. It records in the tasks context whether
 * the server has more pages and whether any conferences arrived. It then rebuilds the list sorted
 * by start date and duration, with one entry per conference session.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService.ConferenceEventsWebService
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.helpers.smartList.modifiable.ModifiableSmartList
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ContextCommonKeys
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseAutoTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.listItems.ConferenceListItem

class LoadNextConferencesFromServerTask(
    private val pageSize: Int,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val userSessionManager: UserSessionManagingInterface,
    private val conferenceEventsWebService: ConferenceEventsWebService,
    private val conferenceDbService: ConferenceDbService
) : BaseAutoTask(
    listToUpdate = listToUpdate,
    viewConvertersFacade = viewConvertersFacade
) {
    companion object {
        const val LOG_TAG = "LoadNextFromServerTask(conferences)"
    }

    /**
     * Returns at once while the session is offline, so neither the context flags nor the list
     * change.
     */
    override suspend fun execute(tasksContext: TasksContext, listToUpdate: SmartList<CalculatedItemBase>) {
        if (!userSessionManager.isConnected())
            return

        // A target date in the context always wins. With no target date and an empty list, the
        // start date falls back to the current time.
        val startDate = tasksContext.get(ContextKeys.TARGET_DATE) as Date?
            ?: if (listToUpdate.isEmpty())
                tasksContext.get(ContextKeys.TARGET_DATE) as Date? ?: Date()
            else {
                // Continues after the last source item, which is cast to ConferenceListItem; if
                // that item has no start date, the !! throws.
                Date(((listToUpdate as ModifiableSmartList<CalculatedItemBase>)
                    .srcItems
                    .last() as ConferenceListItem)
                    .conference
                    .startDate
                    ?.toDate()
                    ?.time!!)
            }

        val data = conferenceEventsWebService.getPagedEventsAfterDate(startDate, pageSize)
        val conferences = data.listOfConferences
        val hasNextPage = data.hasNextPage

        // Written on every call, so even an empty page reports whether more pages exist.
        tasksContext.put(ContextCommonKeys.SERVER_HAS_NEXT_PAGE, hasNextPage)

        // This task only ever sets the flag to true, so it stays true once any page brought items.
        if (!conferences.isNullOrEmpty()) {
            tasksContext.put(ContextKeys.ANY_CONFERENCES_LOADED, true)
        }

        // The page is saved before merging, even when it is empty.
        conferenceDbService.saveConferences(conferences)

        // Преобразуем в элементы списка и подмешиваем в общий
        val newListItems = conferences.map { conference -> ConferenceListItem(conference) }
        // Old items equal to a new one are dropped so the fresh copy takes their place. The sort
        // below casts every item to ConferenceListItem, so any other item type would throw there.
        val allConferences = (listToUpdate as ModifiableSmartList<CalculatedItemBase>)
            .srcItems
            .minus(newListItems)
            .toMutableList()
            .also { it.addAll(newListItems) }

        // Применяем сортировку
        val sortedConferences = allConferences
            .sortedWith(compareBy<CalculatedItemBase>(
                { (it as ConferenceListItem).conference.startDate?.toDate() },
                { (it as ConferenceListItem).conferenceDuration?.value }))

        // The sort puts missing dates or durations first. Deduplication then keeps the first item
        // for each conferenceId plus sessionNumber key: two items for one session with different
        // start dates leave only the earlier one.
        val distinctListItems = listOf<CalculatedItemBase>().toMutableList()
        val added = HashSet<String>()
        sortedConferences.forEach { item ->
            val id = when(item) {
                is ConferenceListItem -> item.conference.conferenceId + item.conference.sessionNumber
                else -> item.toString()
            }

            if (added.add(id))
                distinctListItems.add(item)
        }

        // Replaces the contents of the shared list in place with the merged result.
        listToUpdate.clear()
        listToUpdate.addAll(distinctListItems)
    }
}
