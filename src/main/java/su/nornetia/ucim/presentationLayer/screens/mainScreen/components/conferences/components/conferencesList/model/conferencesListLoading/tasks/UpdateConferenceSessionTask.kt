/*
 * Applies one session-level edit, described by a ConferenceSessionStrategy, to the conference
 * list. execute hands the list to update, which edits a copy of the source items and then passes
 * that copy to a callback. The callback clears the list and refills it in one step. apply performs
 * a single insert, update or delete at a given index.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.helpers.smartList.modifiable.ModifiableSmartList
import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseAutoTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.listItems.ConferenceListItem

class UpdateConferenceSessionTask(
    private val strategy: ConferenceSessionStrategy,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
) : BaseAutoTask(listToUpdate, viewConvertersFacade) {

    override suspend fun execute(tasksContext: TasksContext, listToUpdate: SmartList<CalculatedItemBase>) {
        // The cast requires a modifiable list, because update reads srcItems; the lambda replaces
        // the whole content only after every edit has been made.
        update(listToUpdate as ModifiableSmartList<CalculatedItemBase>, strategy) { updatedList ->
            listToUpdate.clear()
            listToUpdate.addAll(updatedList)
        }
    }

    private fun update(
        modifiableList: ModifiableSmartList<CalculatedItemBase>,
        strategy: ConferenceSessionStrategy,
        action: (List<CalculatedItemBase>) -> Unit
    ) {
        // Edits go to this copy while srcItems stays as it was, so the indices read from srcItems
        // in the loop still refer to the original positions.
        val srcListWithoutChangingMessage = modifiableList.srcItems.toMutableList()

        when (strategy.operation) {
            EditOperationType.INSERT -> {
                // An insert matches nothing: the conference from createConference goes at
                // lastIndex, or 0 when that is null, so with lastIndex 4 the new item takes
                // position 4 and the former item there moves to 5.
                apply((modifiableList.lastIndex ?: 0) to strategy.createConference(), strategy, srcListWithoutChangingMessage)
                action(srcListWithoutChangingMessage)
                return
            }
            else -> {
                // Items are visited from the end so a removal does not shift indices still to come.
                modifiableList.srcItems.withIndex().reversed().forEach { (index, calculatedItemBase) ->
                    val item = calculatedItemBase as? ConferenceListItem ?: return@forEach
                    // Every entry with a matching session id is edited, not just the first one;
                    // operations other than update or delete leave the copy unchanged.
                    if (item.conferenceSessionId == strategy.conferenceSessionId) {
                        apply(index to item.conference, strategy, srcListWithoutChangingMessage)
                    }
                }
            }
        }

        // Only the non-insert branch reaches this line, because INSERT returns after its own
        // callback, so action runs once per call.
        action(srcListWithoutChangingMessage)
    }

    private fun apply(
        change: Pair<Int, Conference>,
        strategy: ConferenceSessionStrategy,
        listToUpdate: MutableList<CalculatedItemBase>
    ) {
        when (strategy.operation) {
            EditOperationType.UPDATE, EditOperationType.UPDATE_LIST_ITEM -> {
                listToUpdate[change.first] = ConferenceListItem(conference = strategy.updateConference(change.second))
            }
            EditOperationType.DELETE -> {
                listToUpdate.removeAt(change.first)
            }
            EditOperationType.INSERT -> {
                listToUpdate.add(change.first, ConferenceListItem(conference = change.second))
            }
            else -> {}
        }
    }

}
