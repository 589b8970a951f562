/*
 * Base for synchronization steps that are guarded by a cancellation token: subclasses supply
 * processInternal, and callers run it through process, which checks the token first.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface

abstract class SyncTaskBase (
    protected val eventBus: EventBusServiceInterface,
    protected val userMessageOperations: UserMessageOperationsServiceInterface,
    protected val tasksCancellation: TasksCancellationReceiverInterface,
    protected val cancellationToken: Long,
) {
    fun process() {
        if (!tasksCancellation.isCancelled(cancellationToken)) {
            try {
                processInternal()
            } catch (e: Exception) {
                // Exceptions are logged and swallowed, so process never throws because of subclass
                // work.
                Logger.logException(e)
            }
        } else {
            // Skipped work still clears the token's cancellation entry, because processInternal
            // does not run here.
            tasksCancellation.removeCancellation(cancellationToken)
        }
    }

    protected abstract fun processInternal()
}
