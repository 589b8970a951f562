/*
 * The task finds the MessageListItem whose local id equals event.messageId and builds a copy from
 * the event's outcome. It writes the copy back into listToUpdate at the same position and returns
 * one update operation for that position.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.eventBus.sync.text.ResendTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.MessagesTaskBase

/**
 * Updates an unsent message after a resend: on success it shows the sent message, otherwise it
 * stays marked as not sent.
 */
class ResendMessageCompleteTask(
    private val event: ResendTextMessageCompletedEvent,
    messagesList: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    myProfileId: String,
) : MessagesTaskBase(messagesList, viewConvertersFacade, myProfileId) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // Only local ids are compared, and the server id plays no part in finding the item; when
        // nothing matches, the list is left unchanged.
        val index = listToUpdate.getIndex { it is MessageListItem && it.message.chatRoomMessageLocalId == event.messageId }
            ?: return ListManipulationOperation(emptyList())
        val item = listToUpdate.get(index) as MessageListItem
        // The resent message replaces the shown one only when isSuccess is true and resentMessage
        // is not null. On failure the old message stays and isError becomes true. On success
        // without a resentMessage, the old message stays but the error mark is cleared.
        val message = event.resentMessage?.takeIf { event.isSuccess } ?: item.message
        val updated = item.copy(
            message = message,
            itemType = getMessageType(message),
            isError = !event.isSuccess
        )
        listToUpdate.set(index, updated)
        return ListManipulationOperation(listOf(UpdateListOperation(index, updated.toView())))
    }
}
