/*
 * Cancels the sending of a message that carries an attachment, through the synchronization facade,
 * and then drops its bubble from the list, returning the resulting list operations. The cancel
 * call comes first, so if it throws, the list is not touched.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment

import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask

class CancelMessageWithAttachmentTask(
    private val messageId: Long,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val messagesSynchronization: MessagesSynchronizationFacadeInterface,
) : BaseManualTask(listToUpdate, viewConvertersFacade) {
  override suspend fun execute(tasksContext: TasksContext): OperationBase {
    messagesSynchronization.cancelMessageWithAttachment(messageId)
    // removeMessageBubble, inherited from BaseManualTask, supplies the list operations for this
    // message id, and they are wrapped unchanged.
    return ListManipulationOperation(removeMessageBubble(messageId))
  }
}
