/*
 * Loads the conference sessions stored in the database before the list's current start and merges
 * them in front. execute takes the context's target date, or now for an empty list, or else the
 * first item's start date. It then requests pageSize earlier sessions and records whether older
 * pages remain. Finally it rebuilds the list, sorted and deduplicated the same way as the server
 * task.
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

class LoadPreviousConferencesFromDbTask(
    private val pageSize: Int,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val dbService: ConferenceDbService
) : BaseAutoTask(
    listToUpdate = listToUpdate,
    viewConvertersFacade = viewConvertersFacade
) {
    companion object {
        const val LOG_TAG = "LoadPreviousFromDbTask(conferences)"
    }

    /**
     * Unlike the server task, this runs without a connection check, since it reads only the local
     * database.
     */
    override suspend fun execute(tasksContext: TasksContext, listToUpdate: SmartList<CalculatedItemBase>) {
        val startDate = tasksContext.get(ContextKeys.TARGET_DATE) as Date?
            ?: if (listToUpdate.isEmpty())
                tasksContext.get(ContextKeys.TARGET_DATE) as Date? ?: Date()
            else
                ((listToUpdate as ModifiableSmartList<CalculatedItemBase>).srcItems[0] as? ConferenceListItem)
                    ?.conference?.startDate?.toDate() ?: return

        // Requests pageSize sessions dated before startDate.
        val data = dbService.getConferenceSessions(DateDirection.BEFORE, startDate, pageSize)
        val newListItems = data.map { conference -> ConferenceListItem(conference) }

        val firstConferenceSession = newListItems.firstOrNull()
        // The flag is set only for a non-empty page. DB_HAS_PREVIOUS_PAGE becomes false when the
        // page's first item is the first stored session. An empty page leaves the previous value.
        val lastConferences = firstConferenceSession?.let { dbService.isFirstConferenceSession(it.conference) }
        lastConferences?.let { tasksContext.put(ContextCommonKeys.DB_HAS_PREVIOUS_PAGE, !it) }

        // Подмешиваем в общий список
        val allConferences = (listToUpdate as ModifiableSmartList<CalculatedItemBase>)
            .srcItems
            .minus(newListItems)
            .toMutableList()
            .also { it.addAll(0, newListItems) }


        // Применяем сортировку
        val sortedConferences = allConferences
            .sortedWith(compareBy<CalculatedItemBase>(
                { (it as ConferenceListItem).conference.startDate?.toDate() },
                { (it as ConferenceListItem).conferenceDuration?.value }))

        // The insert at index 0 does not decide the order, because the sort reorders everything by
        // start date, then duration, with nulls first. Deduplication then keeps the first item for
        // each conferenceId plus sessionNumber key.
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

        // Swaps the merged result into the shared list in place.
        listToUpdate.clear()
        listToUpdate.addAll(distinctListItems)
    }
}
