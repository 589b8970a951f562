/*
 * Applies new text to one stored message through updateMessageText and reports the outcome on the
 * event bus. processInternal sends one EditTextMessageCompletedEvent whether the update returns or
 * throws.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.tasks

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.SyncTaskBase
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.modelLayer.eventBus.sync.text.EditTextMessageCompletedEvent

/**
 * The id, room and text are kept only to make the call and fill in the event.
 */
class EditExistedMessageTask(
    eventBus: EventBusServiceInterface,
    userMessageOperations: UserMessageOperationsServiceInterface,
    private val messageId: Long,
    private val roomId: String,
    private val messageText: String,
    tasksCancellation: TasksCancellationReceiverInterface,
    cancellationToken: Long
) : SyncTaskBase(eventBus, userMessageOperations, tasksCancellation, cancellationToken) {

    override fun processInternal() {
        try {
            val result = userMessageOperations.updateMessageText(messageId, messageText)

            // The first flag marks that the call returned, and the last argument passes through
            // the result of updateMessageText.
            eventBus.send(
                EditTextMessageCompletedEvent(
                    this,
                    true,
                    roomId,
                    messageId,
                    messageText,
                    result
                )
            )
        } catch (e: Exception) {
            Logger.logException(e)
            // After an exception, the event carries false in both flag positions, together with
            // the text that was requested.
            eventBus.send(
                EditTextMessageCompletedEvent(
                    this,
                    false,
                    roomId,
                    messageId,
                    messageText,
                    false
                )
            )
        }
    }
}
