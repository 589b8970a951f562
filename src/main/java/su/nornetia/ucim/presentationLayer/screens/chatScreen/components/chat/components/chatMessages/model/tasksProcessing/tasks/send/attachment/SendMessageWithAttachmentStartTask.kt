/*
 * Starts sending a message with an attachment and puts it into the chat list. execute passes the
 * text, file, optional quoted id and room id to the synchronization facade. It hands the returned
 * value to the inherited showMessage to build list operations. Then it appends the operations from
 * a MonologueCalculator run over the same list, so that the newest messages are regrouped. Both
 * sets come back together in one ListManipulationOperation.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.MonologueCalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.SendMessageTaskBase

class SendMessageWithAttachmentStartTask(
    private val messageText: String,
    private val attachment: FileInfo,
    private val quotedMesssageId: String?,
    private val chatRoomId: String,
    listToUpdate: SmartList<CalculatedItemBase>,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
    keyValueStorageService: KeyValueStorageServiceInterface,
    private val messagesSynchronization: MessagesSynchronizationFacadeInterface,
) : SendMessageTaskBase(
    listToUpdate,
    viewConvertersFacade,
    keyValueStorageService,
) {
    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        val listItems = showMessage(
            messagesSynchronization.sendMessageWithAttachment(
                messageText = messageText,
                attachment = attachment,
                quotedMessageId = quotedMesssageId,
                roomId = chatRoomId,
            ),
            false,
            null,
        ).toMutableList()

        // The calculator reads the same shared listToUpdate. Its operations are appended after the
        // showMessage ones, so they are applied in that order.
        val monologueCalculator = MonologueCalculator(listToUpdate, viewConvertersFacade)
        // onlyLastMessages = true restricts the recalculation to the latest messages rather than
        // the whole list.
        listItems.addAll(monologueCalculator.calculate(onlyLastMessages = true))

        return ListManipulationOperation(listItems)
    }
}
