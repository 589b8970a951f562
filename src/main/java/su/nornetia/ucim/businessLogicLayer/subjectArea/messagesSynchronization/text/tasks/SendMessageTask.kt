/*
 * Sends one new message object to a room with an optional quoted id and reports the result through
 * SendTextMessageCompletedEvent.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.tasks

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.SyncTaskBase
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.eventBus.sync.text.SendTextMessageCompletedEvent

/**
 * needResendAfterFail is only passed through to sendMessage, and this task never retries by
 * itself.
 */
class SendMessageTask(
    eventBus: EventBusServiceInterface,
    userMessageOperations: UserMessageOperationsServiceInterface,
    private val message: ChatRoomMessage,
    private val quotedMessageId: String?,
    private val roomId: String,
    tasksCancellation: TasksCancellationReceiverInterface,
    cancellationToken: Long,
    private val needResendAfterFail: Boolean
) : SyncTaskBase(eventBus, userMessageOperations, tasksCancellation, cancellationToken) {

    override fun processInternal() {
        try {
            val result = userMessageOperations.sendMessage(
                message,
                quotedMessageId,
                roomId,
                needResendAfterFail
            )

            // The event carries the same message object that was sent, a true flag and the result
            // of sendMessage.
            eventBus.send(
                SendTextMessageCompletedEvent(
                    this,
                    true,
                    roomId,
                    message,
                    result
                )
            )

        } catch (e: Exception) {
            Logger.logException(e)
            // After an exception, the event carries a false flag and a null result, and the
            // exception is logged before the event goes out.
            eventBus.send(
                SendTextMessageCompletedEvent(
                    this,
                    false,
                    roomId,
                    message,
                    null
                )
            )
        }
    }
}
