/*
 * Intermediate base for attachment synchronization tasks. It adds no members and passes its four
 * constructor arguments unchanged to SyncTaskBase, so attachment tasks share the same cancellation
 * check and exception logging in process.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.tasks

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.SyncTaskBase
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface

/**
 * The parameters are plain constructor parameters, not properties; the protected fields are
 * declared in SyncTaskBase.
 */
abstract class AttachmentSyncTaskBase(
    eventBus: EventBusServiceInterface,
    userMessageOperations: UserMessageOperationsServiceInterface,
    tasksCancellation: TasksCancellationReceiverInterface,
    cancellationToken: Long,
) : SyncTaskBase (
    eventBus = eventBus,
    userMessageOperations = userMessageOperations,
    tasksCancellation = tasksCancellation,
    cancellationToken = cancellationToken,
)
