/*
 * Starts an edit of an already sent message by handing the new text to the messages
 * synchronization facade; the chat list is not changed at this stage.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.update

import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.TaskInterface

class EditMessageByUserStartTask(private val localMessageId: Long,
                                 private val quotedMessageId: String?,
                                 private val roomId: String,
                                 private val newMessageText: String,
                                 private val messagesSynchronization: MessagesSynchronizationFacadeInterface):
    TaskInterface {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        messagesSynchronization.editExistedMessage(localMessageId, roomId, newMessageText)

        // An empty ListManipulationOperation keeps the return type satisfied while no list item
        // changes yet.
        return ListManipulationOperation(listOf())
    }
}
