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

/**
 * Loads the page of conferences older than the oldest one shown, saves it to the database and
 * merges it into the list in ascending start order.
 */
class LoadPreviousConferencesFromServerTask(
    private val pageSize: Int,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val userSessionManager: UserSessionManagingInterface,
    private val conferenceEventsWebService: ConferenceEventsWebService,
    private val conferenceDbService: ConferenceDbService,
) : BaseAutoTask(listToUpdate, viewConvertersFacade) {

    companion object {
        const val LOG_TAG = "LoadPreviousFromServerTask(conferences)"
    }

    override suspend fun execute(tasksContext: TasksContext, listToUpdate: SmartList<CalculatedItemBase>) {
        // Without a connection nothing is loaded and no context key is written.
        if (!userSessionManager.isConnected()) {
            return
        }

        // startDate can be taken from PageKey argument or as the oldest item if the previous page in the list, or just now.

        val currentLastUpdateTime: Date = when {
            tasksContext.get<Any>(ContextKeys.TARGET_DATE) != null ->
                // User list scrolling start (pagination start)
                tasksContext.get<Any>(ContextKeys.TARGET_DATE) as Date
            // Key 0 is null by this point, so this branch always starts from the current time.
            listToUpdate.isEmpty() ->
                // If the list is empty.
                tasksContext.get(ContextKeys.TARGET_DATE) as Date? ?: Date()
            else -> Date((listToUpdate.getFirstItem {
                // The list is kept ascending by start date, so the first conference item is the
                // oldest loaded; it must exist and have a non-null startDate.
                it is ConferenceListItem
            } as ConferenceListItem).conference.startDate!!.toDate().time)
        }

        val conferencesInfo = conferenceEventsWebService
            .getPagedEventsBeforeDate(currentLastUpdateTime, pageSize)

        val conferences = conferencesInfo.listOfConferences.reversed()

        // Whether the server has more pages.
        tasksContext.put(ContextCommonKeys.SERVER_HAS_PREVIOUS_PAGE, conferencesInfo.hasNextPage)
        // Key 2 is written only for a non-empty page, so an empty page leaves any earlier value as
        // it was.
        if (conferences.isNotEmpty()) {
            // Mark that new items were received.
            tasksContext.put(ContextKeys.ANY_CONFERENCES_LOADED, true)
        }
        // Saved before the list is rebuilt, so the database holds the page even if the merge below
        // throws.
        conferenceDbService.saveConferences(conferences)

        // In the sort below, items other than ConferenceListItem and a null startDate sort first.
        val baseMessagesFromServer = conferences.map { ConferenceListItem(it) }
        // Remove all the same items.
        val newList = (listToUpdate as ModifiableSmartList<CalculatedItemBase>).srcItems
            .minus(baseMessagesFromServer).toMutableList()
        // Paste the given items at the beginning.
        newList.addAll(0, baseMessagesFromServer)
        // Sort the resulting list.
        val sortedNewList = newList.sortedWith(compareBy(
            { (it as? ConferenceListItem)?.conference?.startDate?.toDate() },
            { (it as? ConferenceListItem)?.conferenceDuration?.value })
        )
        // Remove duplicate items by conference id and session number.
        val newListWithoutSameItems = sortedNewList.distinctBy{ previousItem ->
            if (previousItem is ConferenceListItem) {
                // New items are inserted first and the sort is stable, so of two copies with equal
                // sort keys the one from the server is kept.
                previousItem.conference.conferenceId +
                        previousItem.conference.sessionNumber
            } else previousItem.toString()
        }
        // Clear the list and the paste new items into it.
        listToUpdate.clear()
        listToUpdate.addAll(newListWithoutSameItems)
    }

}
