/*
 * Pushes a message already marked as edited through processMarkedAsEdited and reports the outcome
 * with EditTextMessageCompletedEvent.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.tasks

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.SyncTaskBase
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.modelLayer.eventBus.sync.text.EditTextMessageCompletedEvent

class SendEditedMessageTask(
    eventBus: EventBusServiceInterface,
    userMessageOperations: UserMessageOperationsServiceInterface,
    private val messageId: Long,
    private val roomId: String,
    tasksCancellation: TasksCancellationReceiverInterface,
    cancellationToken: Long
) : SyncTaskBase(eventBus, userMessageOperations, tasksCancellation, cancellationToken) {

    override fun processInternal() {
        try {
            val result = userMessageOperations.processMarkedAsEdited(messageId, roomId)

            // A null result sends no event at all, so an event appears only for a returned value
            // or an exception.
            if (result != null) {
                eventBus.send(
                    EditTextMessageCompletedEvent(
                        this,
                        true,
                        roomId,
                        messageId,
                        result.text,
                        true
                    )
                )
            }
        } catch (e: Exception) {
            Logger.logException(e)
            // The failure event carries an empty text, since the task has none to report, plus
            // false in both flag positions.
            eventBus.send(
                EditTextMessageCompletedEvent(
                    this,
                    false,
                    roomId,
                    messageId,
                    "",
                    false
                )
            )
        }
    }
}
