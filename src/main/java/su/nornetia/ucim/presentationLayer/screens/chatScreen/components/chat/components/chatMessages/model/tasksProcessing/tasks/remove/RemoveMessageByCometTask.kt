/*
 * Turns a message removed on the server side into a removed-message row, found by its server id.
 * execute finds the matching message item, stops any audio clips it holds, and replaces it with a
 * new MessageListItem whose text is the localized removed string and whose state is REMOVED. It
 * then records an update for that index. The collected updates go to QuoteUpdateCalculator
 * together with the server id, and its result is returned inside a ListManipulationOperation.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.remove

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.QuoteUpdateCalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.MessagesTaskBase

class RemoveMessageByCometTask(
    private val messageServerId: String,
    listToUpdate: SmartList<CalculatedItemBase>,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
    currentUserProfileId: String,
    private val resourcesService: ResourcesServiceInterface
) : MessagesTaskBase(listToUpdate, viewConvertersFacade, currentUserProfileId) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        val updateRemovedMessageOperations = ArrayList<ListOperationBase>()

        // Matches on chatRoomMessageServerId, not on the local id used by the audio tasks;
        // CURRENT_USER_MESSAGE_NOT_SEND rows are not among the matched types here.
        listToUpdate.getIndex {
            when (it.itemType) {
                ListItemType.CURRENT_USER_MESSAGE, ListItemType.INTERLOCUTOR_MESSAGE ->
                    (it as MessageListItem).message.chatRoomMessageServerId == messageServerId
                else -> false
            }
        }?.let { index ->
            val currentItem = listToUpdate[index] as MessageListItem
            // Both clips are stopped before the item is replaced, because after the replacement
            // the list no longer holds this item or its clip references.
            currentItem.audioClip?.stop()
            currentItem.quoteAudioClip?.stop()

            // The new item keeps only the copied message, the mapped item type and monologueState
            // from the old one; its remaining positional arguments are given here as null and
            // false.
            val updatedItem = MessageListItem(
                currentItem.message.copy(
                    text = resourcesService.getString(R.string.chat_screen_messages_area_removed),
                    state = ChatMessageState.REMOVED
                ),
                // message item types map to their removed-message item types
                when (currentItem.itemType) {
                    ListItemType.CURRENT_USER_MESSAGE -> ListItemType.CURRENT_USER_MESSAGE_REMOVED
                    ListItemType.INTERLOCUTOR_MESSAGE -> ListItemType.INTERLOCUTOR_MESSAGE_REMOVED
                    else -> throw UnsupportedOperationException("This item's mimeType is not supported: ${currentItem.itemType}")
                },
                null,
                false,
                monologueState = currentItem.monologueState
            )

            // The write-back happens before toView so the list and the emitted update agree; when
            // no item matched, updateRemovedMessageOperations stays empty.
            listToUpdate[index] = updatedItem
            updateRemovedMessageOperations.add(
                UpdateListOperation(index, updatedItem.toView())
            )
        }

        val updateQuotesCalculator =
            QuoteUpdateCalculator(listToUpdate, viewConvertersFacade)
        // Runs even when no message item matched, so the calculator still gets the server id, with
        // an empty operation list; its returned list is the whole result of the task.
        val resultUpdateOperations = updateQuotesCalculator.calculateRemovalUpdates(
            updateRemovedMessageOperations,
            messageServerId
        )

        return ListManipulationOperation(resultUpdateOperations)
    }

}
