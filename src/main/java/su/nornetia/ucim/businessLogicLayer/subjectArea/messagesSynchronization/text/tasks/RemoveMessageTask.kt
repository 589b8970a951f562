/*
 * Removes one message through removeMessage and announces the result for the task's room with
 * RemoveTextMessageCompletedEvent.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.tasks

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.SyncTaskBase
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent

class RemoveMessageTask(
    eventBus: EventBusServiceInterface,
    userMessageOperations: UserMessageOperationsServiceInterface,
    private val messageId: Long,
    private val roomId: String,
    tasksCancellation: TasksCancellationReceiverInterface,
    cancellationToken: Long
) : SyncTaskBase(eventBus, userMessageOperations, tasksCancellation, cancellationToken) {

    /**
     * Unlike the other tasks here, nothing catches exceptions. A failure in removeMessage, or a
     * null result tripping the non-null assertion, leaves processInternal by exception, and no
     * event is sent.
     */
    override fun processInternal() {
        val result = userMessageOperations.removeMessage(messageId)

        eventBus.send(
            RemoveTextMessageCompletedEvent(
                this,
                roomId,
                result!!
            )
        )
    }

}
