/*
 * Sets the expanded flag of one message in the chat list, found by its server id among
 * current-user and interlocutor messages. The first matching item is copied with the new flag,
 * stored back at its index and reported through a single UpdateListOperation.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.update

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.MessagesTaskBase

class UpdateExpandedStateTask(private val messageServerId: String,
                              private val expanded: Boolean,
                              listToUpdate: SmartList<CalculatedItemBase>,
                              viewConvertersFacade: ViewConvertersFacadeInterface,
                              currentUserProfileId: String):
    MessagesTaskBase(listToUpdate, viewConvertersFacade, currentUserProfileId) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        val resultingOperations = mutableListOf<ListOperationBase>()

        // getIndex yields the first match or null; with null the let block is skipped and an empty
        // operation list is returned, so an unknown id changes nothing.
        listToUpdate
            .getIndex { (it.itemType == ListItemType.CURRENT_USER_MESSAGE
                    || it.itemType == ListItemType.INTERLOCUTOR_MESSAGE)
                    && (it as MessageListItem).message.chatRoomMessageServerId == messageServerId }
            ?.let {
                val existedItem = listToUpdate[it] as MessageListItem
                // Only isExpanded changes; the copy keeps every other field of the item, including
                // the message.
                var newItem = existedItem.copy(isExpanded = expanded)

                // Writing into listToUpdate before building the operation keeps the stored list in
                // step with what the view is told, so later tasks see the new state.
                listToUpdate.set(it, newItem)

                resultingOperations += UpdateListOperation(it, newItem.toView())
            }

        return ListManipulationOperation(resultingOperations)
    }
}
