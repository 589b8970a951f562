/*
 * Does the preparation before a page of chat messages is loaded and changes nothing in the list.
 * It takes a date from the first or last message already shown. It stores that date in the shared
 * TasksContext together with the two gap flags that messagesDb reports for it. All of its output
 * goes through the context.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.helpers.utils.add
import su.nornetia.ucim.modelLayer.enums.TimeUnit
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.ContextKeys
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

class PreLoadingCalculationsTask(
    private val chatRoomId: String,
    private val loadPrevious: Boolean,
    private val roomsDb: RoomsDbServiceInterface,
    private val messagesDb: MessagesDbServiceInterface,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface
) : BaseManualTask(
    listToUpdate = listToUpdate,
    viewConvertersFacade = viewConvertersFacade
) {
    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // Computed first because both gap queries below are asked about this same date.
        val queryDate = calculateQueryDate(loadPrevious)
        // Context keys: 1 query date, 3 gap before it, 4 gap after it
        tasksContext.put(ContextKeys.OLDER_THAN_DATE_FOR_QUERY, queryDate)
        tasksContext.put(ContextKeys.IS_GAP_PREVIOUS, messagesDb.isGapPrevious(chatRoomId, queryDate))
        tasksContext.put(ContextKeys.IS_GAP_NEXT, messagesDb.isGapNext(chatRoomId, queryDate))

        // An empty operation list means this task's result makes no change to the displayed list.
        return ListManipulationOperation(emptyList())
    }

    /**
     * With loadPrevious the anchor is the last message item in the list, otherwise the first;
     * non-message items such as separators or loading indicators are skipped by the predicate.
     */
    private fun calculateQueryDate(loadPrevious: Boolean) : Date {
        val lastItem = if (loadPrevious) {
            listToUpdate.getLastItem {
                it is MessageListItem
            }
        } else {
            listToUpdate.getFirstItem {
                it is MessageListItem
            }
        }
        // The message's createdAt is converted through toServerClone before becoming a Date. With
        // no message item at all, the fallback is now plus one year when loading previous and now
        // minus one year otherwise, so a list with no messages still yields a query date.
        return lastItem?.let { ((it as MessageListItem).message.createdAt.toServerClone().toDate()) }
            ?: Date().add(if (loadPrevious) 1L else -1L, TimeUnit.YEAR)
    }
}
