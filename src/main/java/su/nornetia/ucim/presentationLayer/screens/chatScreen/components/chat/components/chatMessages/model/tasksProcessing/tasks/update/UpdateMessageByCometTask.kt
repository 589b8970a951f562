/*
 * Applies an edited text for one message, found by its server id, to the in-memory chat list and
 * reports the resulting view changes. The execute method rewrites the matching message item, then
 * asks QuoteUpdateCalculator for changes to quotes of that message. It bundles all of these
 * changes into one ListManipulationOperation.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.update

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.QuoteUpdateCalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.MessagesTaskBase

class UpdateMessageByCometTask(
    private val messageServerId: String,
    private val text: String,
    listToUpdate: SmartList<CalculatedItemBase>,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
    currentUserProfileId: String
) : MessagesTaskBase(listToUpdate, viewConvertersFacade, currentUserProfileId) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        val listOperations = ArrayList<ListOperationBase>()

        // The type test runs before the cast, so && stops non-message items from reaching the
        // cast. Only current user and interlocutor messages can match; the not-sent and removed
        // message types are skipped.
        val index = listToUpdate.getIndex { item ->
            (item.itemType == ListItemType.CURRENT_USER_MESSAGE ||
                    item.itemType == ListItemType.INTERLOCUTOR_MESSAGE) &&
                    (item as MessageListItem).message.chatRoomMessageServerId == messageServerId
        }
        // When no item matches, no row update is produced, but the quote step below still runs.
        if (index != null) {
            val messageItem = listToUpdate.get(index) as MessageListItem
            val updatedMessage = messageItem.message.copy(text = text, edited = true)
            // The item is rebuilt rather than mutated. Its item type and quote type carry over,
            // while the copied message gets the new text and edited set to true.
            val updatedMessageItem = MessageListItem(
                updatedMessage,
                messageItem.itemType,
                messageItem.quoteItemType,
                false
            )
            // The list is changed at the same index that the operation reports, so the view
            // replaces exactly the row that now holds the new item.
            listToUpdate.set(index, updatedMessageItem)
            listOperations.add(UpdateListOperation(index, updatedMessageItem.toView()))
        }

        // This runs even when the message itself is not in the list, because other items quoting
        // it may still be.
        listOperations.addAll(QuoteUpdateCalculator(listToUpdate, viewConvertersFacade).calculateEditingUpdates(messageServerId, text))

        return ListManipulationOperation(listOperations)
    }
}
