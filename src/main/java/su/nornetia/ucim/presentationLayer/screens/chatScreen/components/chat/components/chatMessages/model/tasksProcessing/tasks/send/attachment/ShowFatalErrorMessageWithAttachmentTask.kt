/*
 * Removes the bubble of an attachment message whose sending failed beyond recovery. execute wraps
 * whatever operations the inherited removeMessageBubble returns for the given id in one
 * ListManipulationOperation. Unlike the state-update tasks here, this task leaves no error item in
 * the list.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask

class ShowFatalErrorMessageWithAttachmentTask(
    private val messageId: Long,
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
) : BaseManualTask(listToUpdate, viewConvertersFacade) {
    override suspend fun execute(tasksContext: TasksContext): OperationBase =
        ListManipulationOperation(removeMessageBubble(messageId))
}
