/*
 * Loads one page of conference sessions from the database starting at an anchor date and merges
 * them into the list being shown. The anchor is TARGET_DATE when another task has put one in the
 * context. Otherwise it is the start date of the list's last ConferenceListItem, or now when the
 * list is empty. After the query it updates DB_HAS_NEXT_PAGE, then rebuilds the list sorted by
 * start date and duration, with duplicates removed.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.helpers.smartList.modifiable.ModifiableSmartList
import su.nornetia.ucim.modelLayer.entities.DateDirection
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ContextCommonKeys
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseAutoTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.listItems.ConferenceListItem

class LoadNextConferencesFromDbTask(
    private val pageSize: Int,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val dbService: ConferenceDbService,
) : BaseAutoTask(listToUpdate, viewConvertersFacade) {

    companion object {
        const val LOG_TAG = "LoadNextFromDbTask(conferences)"
    }

    override suspend fun execute(tasksContext: TasksContext, listToUpdate: SmartList<CalculatedItemBase>) {
        // Branch order matters: a set TARGET_DATE wins even over a filled list, so on the
        // empty-list branch that key is already known to be null and the result is now. If the
        // last item has no start date, the anchor is null and the task returns without querying.
        val lastLoadedConferenceDate = when {
            tasksContext.get<Any>(ContextKeys.TARGET_DATE) != null ->
                tasksContext.get<Any>(ContextKeys.TARGET_DATE) as Date

            listToUpdate.isEmpty() -> tasksContext.get<Any>(ContextKeys.TARGET_DATE) as? Date
                ?: Date()

            else -> listToUpdate
                .getLastItem { it is ConferenceListItem }
                ?.let { it as ConferenceListItem }
                ?.takeIf { it.conference.startDate != null }
                ?.conference
                ?.startDate
                ?.toDate()
        } ?: return

        // Asks for at most pageSize sessions after the anchor and wraps each in a
        // ConferenceListItem.
        val loadedConferences = dbService
            .getConferenceSessions(DateDirection.AFTER, lastLoadedConferenceDate, pageSize)
            .map { ConferenceListItem(it) }

        // An empty page writes nothing, so any earlier DB_HAS_NEXT_PAGE value stays.
        loadedConferences
            .lastOrNull()
            ?.let {
                // Paging core key: whether more sessions remain after this page
                tasksContext.put(ContextCommonKeys.DB_HAS_NEXT_PAGE, !dbService.isLastConferenceSession(it.conference))
            }

        // Removing the loaded items and then appending them makes fresh instances replace existing
        // items that compare equal. The cast requires the list to be a ModifiableSmartList.
        val mergedItems =
            ((listToUpdate as ModifiableSmartList<CalculatedItemBase>).srcItems - loadedConferences) + loadedConferences

        // Every item is cast to ConferenceListItem for sorting; compareBy puts null start dates or
        // durations before real values. distinctBy then keeps the first item per
        // conferenceId-plus-sessionNumber key.
        val sortedMessages = mergedItems
            .sortedWith(
                compareBy<CalculatedItemBase>(
                    { i -> (i as ConferenceListItem).conference.startDate?.toDate() },
                    { i -> (i as ConferenceListItem).conferenceDuration?.value },
                )
            )
            .distinctBy { (it as? ConferenceListItem)?.conference?.let { "${it.conferenceId}${it.sessionNumber}" } ?: it.toString() }

        // The whole list content is replaced with the sorted, deduplicated result.
        listToUpdate.clear()
        listToUpdate.addAll(sortedMessages)
    }
}
