/*
 * execute hands the text, the optional quoted message id and the room id to the synchronization
 * facade, then returns an empty ListManipulationOperation; the task takes no list and keeps no
 * state.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send

import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.TaskInterface

/**
 * Hands a text message to synchronization. The list is not changed here: the message is shown by
 * SendMessageCompleteTask when sending ends.
 */
class SendMessageStartTask(
    private val messageText: String,
    private val quotedMessageId: String?,
    private val chatRoomId: String,
    private val messagesSynchronization: MessagesSynchronizationFacadeInterface,
) : TaskInterface {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {
        // quotedMessageId is passed on as it is, null included. Anything that sendMessage throws
        // leaves execute without a result.
        messagesSynchronization.sendMessage(messageText, quotedMessageId, chatRoomId)
        return ListManipulationOperation(emptyList())
    }
}
