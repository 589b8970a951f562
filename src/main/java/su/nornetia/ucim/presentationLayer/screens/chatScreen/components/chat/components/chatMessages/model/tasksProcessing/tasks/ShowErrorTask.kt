/*
 * Wraps a chat message error into a ShowErrorOperation and touches neither the list nor the
 * context.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks

import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.modelLayer.taskOperations.OperationError
import su.nornetia.ucim.modelLayer.taskOperations.ShowErrorOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.TaskInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.MessageError

class ShowErrorTask(private val error: MessageError) : TaskInterface {
    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // The cast works only when the given MessageError is also an OperationError; otherwise
        // execute throws ClassCastException.
        return ShowErrorOperation(error as OperationError)
    }
}
