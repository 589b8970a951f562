/*
 * Forwards a list of messages to a list of rooms in a single call to forwardMessages.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.tasks

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.SyncTaskBase
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface

/**
 * The two lists are passed on as given; how message ids pair with room ids is left to
 * forwardMessages.
 */
class ForwardMessagesTask(
    eventBus: EventBusServiceInterface,
    userMessageOperations: UserMessageOperationsServiceInterface,
    private val messageIds: ArrayList<String>,
    private val roomIds: ArrayList<String>,
    tasksCancellation: TasksCancellationReceiverInterface,
    cancellationToken: Long
) : SyncTaskBase(eventBus, userMessageOperations, tasksCancellation, cancellationToken) {

    /**
     * No completion event is sent in either outcome. An exception is only logged, and the method
     * returns normally.
     */
    override fun processInternal() {
        try {
            userMessageOperations.forwardMessages(messageIds, roomIds)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }
}
