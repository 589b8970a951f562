/*
 * Applies a completed user removal to the chat list, using the message carried by
 * RemoveTextMessageCompletedEvent. calculateUpdates finds the row by local message id, stops its
 * audio clips, and replaces it with a removed-message item built from the event's message with the
 * localized removed text. It then records one update for that index. QuoteUpdateCalculator
 * receives those updates and the event message's server id, and execute wraps its result in a
 * ListManipulationOperation.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.remove

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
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

class RemoveMessageByUserCompletedTask(
    private val completeEvent: RemoveTextMessageCompletedEvent,
    listToUpdate: SmartList<CalculatedItemBase>,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
    currentUserProfileId: String,
    private val resourcesService: ResourcesServiceInterface
) : MessagesTaskBase(listToUpdate, viewConvertersFacade, currentUserProfileId) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // The event's removedMessage is passed in here and is also read directly inside
        // calculateUpdates, so both refer to the same message.
        return ListManipulationOperation(calculateUpdates(completeEvent.removedMessage))
    }

    private fun calculateUpdates(removedMessage: ChatRoomMessage): List<ListOperationBase> {
        val updateRemovedMessageOperations = ArrayList<ListOperationBase>()

        listToUpdate.getIndex {
            when (it.itemType) {
                // Unlike the server-side removal, this matches by chatRoomMessageLocalId and also
                // accepts CURRENT_USER_MESSAGE_NOT_SEND rows, so a message that was never sent can
                // still be turned into a removed row.
                ListItemType.CURRENT_USER_MESSAGE, ListItemType.INTERLOCUTOR_MESSAGE, ListItemType.CURRENT_USER_MESSAGE_NOT_SEND ->
                    (it as MessageListItem).message.chatRoomMessageLocalId == completeEvent.removedMessage.chatRoomMessageLocalId
                else -> false
            }
        }?.let { index ->
            val currentItem = listToUpdate[index] as MessageListItem
            // Clips are stopped before the row is replaced; afterwards the list no longer
            // references this item or its clips.
            currentItem.audioClip?.stop()
            currentItem.quoteAudioClip?.stop()

            // The message comes from the event, not from the old row, and only its text is
            // changed. Its state is whatever the event carries, unlike the server-side task, which
            // sets REMOVED.
            val updatedItem = MessageListItem(
                removedMessage.copy(
                    text = resourcesService.getString(R.string.chat_screen_messages_area_removed),
                ),
                // message item types map to their removed-message item types
                when (currentItem.itemType) {
                    // An unsent own message also becomes CURRENT_USER_MESSAGE_REMOVED, so after
                    // removal it has the same item type as a removed sent message.
                    ListItemType.CURRENT_USER_MESSAGE, ListItemType.CURRENT_USER_MESSAGE_NOT_SEND -> ListItemType.CURRENT_USER_MESSAGE_REMOVED
                    ListItemType.INTERLOCUTOR_MESSAGE -> ListItemType.INTERLOCUTOR_MESSAGE_REMOVED
                    else -> throw UnsupportedOperationException("This item's mimeType is not supported: ${currentItem.itemType}")
                },
                null,
                false,
                monologueState = currentItem.monologueState
            )

            listToUpdate[index] = updatedItem
            updateRemovedMessageOperations.add(
                UpdateListOperation(index, updatedItem.toView())
            )
        }

        val updateQuotesCalculator =
            QuoteUpdateCalculator(listToUpdate, viewConvertersFacade)
        // The calculator gets the server id of the event's message, while the lookup above used
        // the local id. The call runs even when no row matched, and its return value replaces the
        // collected list as the result.
        val resultUpdateOperations = updateQuotesCalculator.calculateRemovalUpdates(
            updateRemovedMessageOperations,
            completeEvent.removedMessage.chatRoomMessageServerId
        )

        return resultUpdateOperations
    }

}
