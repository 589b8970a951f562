/*
 * Finds chat messages left in the offline-removed, edited and new states and asks the
 * synchronization facade to create tasks for them, keeping each returned cancellation token.
 * startSynchronization queues a pass on a single-thread executor. The pass releases the previous
 * tokens, then creates removal, edit and resend tasks in that order. The token list and the
 * in-progress flag are read and written only under syncLocker, so cancelSynchronization and
 * canStartSynchronization wait while a pass runs.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator

import java.util.concurrent.Executors

import javax.inject.Inject

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationSenderInterface
import su.nornetia.ucim.modelLayer.enums.ChatMessageState

/**
 * Создает задачи синхронизации сообщений: удаление, редактирование
 * и повторную отправку, запоминая токены отмены созданных задач.
 */
@ApplicationScope
class SynchronizationTasksGenerator @Inject constructor(
    private val messagesSendFacade: MessagesSynchronizationFacadeInterface,
    private val tasksCancellation: TasksCancellationSenderInterface,
    private val messagesDb: MessagesDbServiceInterface,
    private val roomsDb: RoomsDbServiceInterface
) : SynchronizationTasksGeneratorRunInterface, SynchronizationTasksGeneratorCheckStateInterface {

    private var synchronizationInProgress = false
    /**
     * Tokens of the tasks from the latest pass; cancelAll cancels them, and the next pass releases
     * them before collecting new ones.
     */
    private val cancellationTokens = mutableListOf<Long>()
    private val syncLocker = Object()
    /**
     * One worker thread, so passes run one after another, and a call made during a pass leads to a
     * second full pass afterwards.
     */
    private val syncExecutor = Executors.newSingleThreadExecutor()

    /**
     * Returns at once. The pass runs on a shared single-thread executor, so the caller
     * never waits for the database reads.
     */
    override fun startSynchronization() {
        syncExecutor.execute {
            synchronized(syncLocker) {
                if (!synchronizationInProgress) {
                    synchronizationInProgress = true

                    try {
                        // Releasing first keeps tokens from older passes out of this pass's list.
                        clearCancellations()
                        createRemoveFromOfflineTasks()
                        createEditTasks()
                        createResendTasks()
                    } catch (e: Exception) {
                        // A failure skips the remaining steps; tokens already added stay in the
                        // list and can still be cancelled.
                        Logger.logException(e)
                    } finally {
                        // Reset in finally so that a failed pass does not leave later passes
                        // skipped.
                        synchronizationInProgress = false
                    }
                }
            }
        }
    }

    override fun cancelSynchronization() {
        synchronized(syncLocker) {
            // Cancelled tokens stay listed until clearCancellations runs in the next pass.
            if (cancellationTokens.isNotEmpty()) {
                cancelAll()
            }
        }
    }

    override fun canStartSynchronization(): Boolean {
        synchronized(syncLocker) {
            // Checked under the same lock, so this waits for a running pass to finish before
            // querying the database.
            if (!synchronizationInProgress) {
                return messagesDb.hasUnsentMessages()
            }
        }

        return false
    }

    private fun clearCancellations() {
        cancellationTokens.forEach { token -> tasksCancellation.removeCancellation(token) }
        cancellationTokens.clear()
    }

    private fun cancelAll() {
        cancellationTokens.forEach { token -> tasksCancellation.cancel(token) }
    }

    private fun createRemoveFromOfflineTasks() {
        roomsDb.getChatRoomsAndMessagesWithState(ChatMessageState.REMOVED_FROM_OFFLINE).forEach { (roomId, messageId) ->
            val cancellationToken = messagesSendFacade.removeMessage(messageId, roomId)
            cancellationTokens.add(cancellationToken)
        }
    }

    private fun createEditTasks() {
        roomsDb.getChatRoomsAndMessagesWithState(ChatMessageState.EDITED).forEach { (roomId, messageId) ->
            val cancellationToken = messagesSendFacade.sendEditedMessage(messageId, roomId)
            cancellationTokens.add(cancellationToken)
        }
    }

    private fun createResendTasks() {
        roomsDb.getChatRoomsAndMessagesWithState(ChatMessageState.NEW).forEach { (roomId, messageId) ->
            // Грузим и проверяем сообщение
            val message = messagesDb.getMessageByLocalId(messageId)
            // A message whose local record is missing gets no task and no token.
            if (message == null) {
                return@forEach
            }

            val messageWithFile = message.attachment != null

            // Создаем задачу на повторную отправку: с вложением или без
            val cancellationToken = if (messageWithFile) {
                // The quoted id is the server id of the replied-on message, or null when there is
                // no reply.
                messagesSendFacade.resendMessageWithAttachment(
                    messageId,
                    message.repliedOn?.chatRoomMessageServerId,
                    roomId
                )
            } else {
                messagesSendFacade.resendMessage(
                    messageId,
                    message.repliedOn?.chatRoomMessageServerId,
                    roomId
                )
            }
            cancellationTokens.add(cancellationToken)
        }
    }
}
