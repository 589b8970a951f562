/*
 * Finds the message list item with a given local message id and rewrites its audio fields, by
 * default to idle with no clip. execute wraps the output of calculateUpdates in a
 * ListManipulationOperation. calculateUpdates locates the item in listToUpdate, calls the
 * overridable updateMessageListItem, writes the new item back into the list and records an update
 * operation for the same index. The loading and playing tasks change only updateMessageListItem,
 * so they share this lookup and write order.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.audio

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.BubbleMediaState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.MessagesTaskBase

open class StopPlayingAudioTask(
    private val messageId: Long,
    private val fromQuote: Boolean,
    messagesList: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    profileId: String
) :
    MessagesTaskBase(messagesList, viewConvertersFacade, profileId) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        return ListManipulationOperation(calculateUpdates())
    }

    /**
     * Returns at most one operation: one UpdateListOperation when getIndex yields an index, and an
     * empty list when it yields null because no list item has that id.
     */
    private fun calculateUpdates(): List<ListOperationBase> {
        val result = ArrayList<ListOperationBase>()

        // item types 0 and 3 are message items
        listToUpdate.getIndex {
            when (it.itemType) {
                // Only the two message item types are checked, so the cast to MessageListItem is
                // made just for them; other rows never match.
                ListItemType.CURRENT_USER_MESSAGE, ListItemType.INTERLOCUTOR_MESSAGE ->
                    (it as MessageListItem).message.chatRoomMessageLocalId == messageId
                else -> false
            }
        }?.let { index ->
            val currentItem = listToUpdate[index] as MessageListItem
            val updatedItem = updateMessageListItem(currentItem)
            // The list is updated before the view is built, so listToUpdate and the emitted
            // operation describe the same item at the same index.
            listToUpdate[index] = updatedItem
            result.add(
                UpdateListOperation(index, updatedItem.toView())
            )

        }

        return result
    }


    /**
     * fromQuote chooses which pair of fields changes: true touches quoteAudioState and
     * quoteAudioClip, false touches audioState and audioClip.
     */
    protected open fun updateMessageListItem(oldItem: MessageListItem): MessageListItem {
        return if (fromQuote) oldItem.copy(
            quoteAudioState = BubbleMediaState.IDLE,
            quoteAudioClip = null
        )
        else oldItem.copy(
            audioState = BubbleMediaState.IDLE,
            audioClip = null
        )
    }

}
