/*
 * execute picks the message to show from the event and skips it if an item with its local id is
 * already in listToUpdate. Otherwise it adds the message through showMessage from
 * SendMessageTaskBase and appends the MonologueCalculator pass over the resulting list.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.eventBus.sync.text.SendTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.MonologueCalculator

/**
 * Shows a text message whose sending has ended: the sent message, or the source message marked
 * as not sent. A message already in the list is not added twice.
 */
class SendMessageCompleteTask(
    private val event: SendTextMessageCompletedEvent,
    messagesList: SmartList<CalculatedItemBase>,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
    keyValueStorageService: KeyValueStorageServiceInterface,
) : SendMessageTaskBase(messagesList, viewConvertersFacade, keyValueStorageService) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // sentMessage is used only when the send succeeded and the message is present. In every
        // other case, sourceMessage is shown.
        val message = event.sentMessage?.takeIf { event.isSuccess } ?: event.sourceMessage
        // Any item whose id equals the chosen local id counts as a duplicate, and then no
        // operation is returned.
        if (listToUpdate.getIndex { it.id == message.chatRoomMessageLocalId } != null) {
            return ListManipulationOperation(emptyList())
        }
        // A failed send is shown with the error mark set.
        val operations = showMessage(message, !event.isSuccess).toMutableList()
        operations += MonologueCalculator(listToUpdate, viewConvertersFacade).calculate(true)
        return ListManipulationOperation(operations)
    }
}
