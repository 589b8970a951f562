/*
 * Resends one locally stored message, found by its local id, to its room with an optional quoted
 * message id. It reports the outcome through ResendTextMessageCompletedEvent.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.tasks

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.SyncTaskBase
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.modelLayer.eventBus.sync.text.ResendTextMessageCompletedEvent

/**
 * quotedMesssageId may be null; it is handed to resentMessage as is.
 */
class ResendMessageTask(
    eventBus: EventBusServiceInterface,
    userMessageOperations: UserMessageOperationsServiceInterface,
    private val messageLocalId: Long,
    private val quotedMesssageId: String?,
    private val roomId: String,
    tasksCancellation: TasksCancellationReceiverInterface,
    cancellationToken: Long
) : SyncTaskBase(eventBus, userMessageOperations, tasksCancellation, cancellationToken) {

    override fun processInternal() {
        try {
            val result = userMessageOperations.resentMessage(
                messageLocalId,
                quotedMesssageId,
                roomId
            )

            // On success the event carries a true flag plus whatever resentMessage returned.
            eventBus.send(
                ResendTextMessageCompletedEvent(
                    this,
                    true,
                    roomId,
                    messageLocalId,
                    result
                )
            )
        } catch (e: Exception) {
            Logger.logException(e)
            // After an exception, the event carries a false flag and a null result, and the
            // exception is logged before the event goes out.
            eventBus.send(
                ResendTextMessageCompletedEvent(
                    this,
                    false,
                    roomId,
                    messageLocalId,
                    null
                )
            )
        }
    }

}
