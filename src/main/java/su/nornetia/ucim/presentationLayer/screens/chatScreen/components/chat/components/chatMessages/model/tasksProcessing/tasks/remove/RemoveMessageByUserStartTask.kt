/*
 * Starts a user-requested removal by passing the local message id and room id to the messages
 * synchronization facade. It returns a ListManipulationOperation with no list operations, so this
 * task itself changes no row in the chat list.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.remove

import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.TaskInterface

class RemoveMessageByUserStartTask(
    private val localMessageId: Long,
    private val roomId: String,
    private val messagesSynchronization: MessagesSynchronizationFacadeInterface,
) : TaskInterface {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        messagesSynchronization.removeMessage(localMessageId, roomId)
        return ListManipulationOperation(emptyList())
    }

}
