/*
 * Resends a stored chat message whose attachment may be only partly uploaded, and reports each
 * stage on the event bus. processInternal announces the start, then prepareToSending asks
 * userMessageOperations to prepare the message and branches on its UploadState. Only
 * UNCOMPLETED_CAN_UPLOAD goes on to uploading, which runs a FileUploader from the saved byte count
 * and emits progress events. processUploadingResult turns the upload code into message updates and
 * a completion event. processedMessage is set in prepareToSending before either later method reads
 * it, and the token's cancellation entry is removed on every exit from processInternal.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.tasks

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.FileLoadingResult
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.FileLoadingResultCode
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.FileUploader
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlongerInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.enums.AttachmentMessageSendPrepareResult
import su.nornetia.ucim.modelLayer.enums.UploadState
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessagePrepareCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageProgressEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageStartedEvent

internal class ResendMessageTask (
    private val messageId: Long,
    private val quotedMessageId: String?,
    private val roomId: String,

    eventBus: EventBusServiceInterface,
    userMessageOperations: UserMessageOperationsServiceInterface,
    tasksCancellation: TasksCancellationReceiverInterface,
    cancellationToken: Long,
    private val serverUrlService: ServerUrlServiceInterface,
    private val sessionParams: UserSessionParamsStorageReadInterface,
    private val fileSystemService: FileSystemServiceInterface,
    private val sessionProlonger: SessionProlongerInterface,
) : AttachmentSyncTaskBase (
    eventBus = eventBus,
    userMessageOperations = userMessageOperations,
    tasksCancellation = tasksCancellation,
    cancellationToken = cancellationToken,
) {
    /**
     * Assigned only in the CAN_UPLOAD and COMPLETE branches of prepareToSending. uploading and
     * processUploadingResult read it, so a read before those branches throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var processedMessage: ChatRoomMessage

    override fun processInternal() {
        try {
            // The started event goes out before the cancellation check in prepareToSending, so
            // listeners see it even when the task stops right after.
            eventBus.send(SendAttachmentMessageStartedEvent (this, roomId, messageId))
            // A false return covers cancellation, a failed preparation, and the already-complete
            // case, which has finished its own sending inside prepareToSending.
            if (!prepareToSending()) return

            processUploadingResult(uploading())
        } finally {
            // Runs on every path, including exceptions, so the cancellation entry does not outlive
            // the task. SyncTaskBase clears it only when processing is skipped.
            tasksCancellation.removeCancellation(cancellationToken)
        }
    }

    private fun prepareToSending (): Boolean {
        // A cancellation that arrives after process's check but before preparation stops the task
        // here without any prepare event.
        if (tasksCancellation.isCancelled(cancellationToken)) return false

        // The returned value is destructured into the prepared message and its UploadState.
        val (preparedMessage, uploadState) = userMessageOperations.resentMessageWithAttachment(messageId)

        when (uploadState) {
            // Reported to listeners as DISK_SPACE_LIMIT_REACHED; nothing is uploaded and
            // processedMessage stays unset.
            UploadState.UNCOMPLETED_CAN_NOT_UPLOAD -> {
                eventBus.send(SendAttachmentMessagePrepareCompletedEvent (
                    this,
                    AttachmentMessageSendPrepareResult.DISK_SPACE_LIMIT_REACHED,
                    roomId,
                    preparedMessage,
                    preparedMessage,
                ))
                return false
            }

            // This is the only state that leads to an upload. The prepared message is kept for
            // uploading and processUploadingResult.
            UploadState.UNCOMPLETED_CAN_UPLOAD -> {
                processedMessage = preparedMessage

                eventBus.send(SendAttachmentMessagePrepareCompletedEvent (
                    this,
                    AttachmentMessageSendPrepareResult.SUCCESS,
                    roomId,
                    preparedMessage,
                    preparedMessage,
                ))

                return true
            }

            // A failed preparation is reported as UNKNOWN_ERROR, with no upload and no completion
            // event from this branch.
            UploadState.ERROR -> {
                eventBus.send(SendAttachmentMessagePrepareCompletedEvent (
                    this,
                    AttachmentMessageSendPrepareResult.UNKNOWN_ERROR,
                    roomId,
                    preparedMessage,
                    preparedMessage,
                ))
                return false
            }

            UploadState.COMPLETE -> {
                processedMessage = preparedMessage

                // Already fully uploaded: finish sending without uploading again
                processUploadingResult(FileLoadingResult (
                    code = FileLoadingResultCode.SUCCESS,
                    bytesProcessedTotal = processedMessage.attachment!!.fileSize,
                ))
                // Returns false even though sending has finished, so processInternal does not call
                // uploading.
                return false
            }
        }
    }

    private fun uploading (): FileLoadingResult {
        // The non-null assertions on attachment and resourceId throw for a message that lacks
        // them; process in SyncTaskBase catches and logs that exception.
        val attachment = processedMessage.attachment!!

        val fileInfo = FileInfo(
            name = attachment.fileName,
            size = attachment.fileSize,
            mimeType = attachment.mimeType,
        )

        // The uploader receives the saved bytesUploaded count, or 0 when none is stored. For
        // example, a message with 3000 bytes recorded passes 3000, and a fresh one passes 0.
        return FileUploader (
            sourceFile = fileInfo,
            resourceId = attachment.resourceId!!,
            serverUrlService = serverUrlService,
            bytesUploaded = attachment.bytesUploaded ?: 0,
            sessionParams = sessionParams,
            fileSystemService = fileSystemService,
            cancellation = tasksCancellation,
            cancellationToken = cancellationToken,
            sessionProlonger = sessionProlonger,
        ) {
            // The trailing lambda receives a byte count and republishes it with the attachment's
            // full size as the total.
            eventBus.send(SendAttachmentMessageProgressEvent (
                sender = this,
                chatRoomId = roomId,
                messageId = messageId,
                bytesProcessed = it,
                totalBytesToProcess = fileInfo.size,
            ))
        }.start()
    }

    private fun processUploadingResult (uploadResult: FileLoadingResult) {
        val attachment = processedMessage.attachment!!

        // fileInfo is rebuilt here for removeUploadedFile in the SUCCESS and CANCELLED branches.
        val fileInfo = FileInfo(
            name = attachment.fileName,
            size = attachment.fileSize,
            mimeType = attachment.mimeType,
        )

        // Codes not listed fall into the empty else branch: no stored data changes and no
        // completion event is sent.
        when (uploadResult.code) {
            FileLoadingResultCode.CONNECTION_ERROR -> {
                // Stores the partial byte count for the message before RECOVERABLE_ERROR is
                // reported, so the progress reached so far is kept.
                userMessageOperations.updateUploadedBytes(messageId, uploadResult.bytesProcessedTotal)
                eventBus.send(SendAttachmentMessageCompletedEvent(
                    sender = this,
                    sendResult = MessageSentResult(MessageSentResult.MessageSentResultCode.RECOVERABLE_ERROR),
                    chatRoomId = roomId,
                    messageId = messageId,
                    sentMessage = null,
                ))
            }

            FileLoadingResultCode.SUCCESS -> {
                // Records the full size as uploaded before the send, so if resentMessage fails,
                // the stored count already equals the file size.
                userMessageOperations.updateUploadedBytes(messageId, attachment.fileSize)

                val message = try {
                    userMessageOperations.resentMessage(
                        messageId = messageId,
                        quotedMessageId = quotedMessageId,
                        chatRoomId = roomId
                    )
                } catch (e: Exception) {
                    // A send failure after a finished upload is reported as RECOVERABLE_ERROR and
                    // skips the cleanup below, so the uploaded file and sending state stay in
                    // place.
                    eventBus.send(SendAttachmentMessageCompletedEvent(
                        sender = this,
                        sendResult = MessageSentResult(MessageSentResult.MessageSentResultCode.RECOVERABLE_ERROR),
                        chatRoomId = roomId,
                        messageId = messageId,
                        sentMessage = null,
                    ))
                    return
                }

                // Cleanup runs only after resentMessage has returned a message, which is then
                // attached to the SUCCESS event.
                userMessageOperations.removeUploadedFile(fileInfo)
                userMessageOperations.cleanUpSendingMessageWithAttachment(messageId)

                eventBus.send(SendAttachmentMessageCompletedEvent(
                    sender = this,
                    sendResult = MessageSentResult(MessageSentResult.MessageSentResultCode.SUCCESS),
                    chatRoomId = roomId,
                    messageId = messageId,
                    sentMessage = message,
                ))
            }

            FileLoadingResultCode.FILE_NOT_FOUND, FileLoadingResultCode.SERVER_RESOURCE_NOT_FOUND -> {
                // A missing local file or server resource cannot be retried, so the message is
                // deleted before the FATAL_ERROR completion is sent.
                userMessageOperations.removeMessage(messageId)
                userMessageOperations.cleanUpSendingMessageWithAttachment(messageId)
                eventBus.send(SendAttachmentMessageCompletedEvent(
                    sender = this,
                    sendResult = MessageSentResult(MessageSentResult.MessageSentResultCode.FATAL_ERROR),
                    chatRoomId = roomId,
                    messageId = messageId,
                    sentMessage = null,
                ))
            }

            FileLoadingResultCode.CANCELLED -> {
                // Cancellation drops the uploaded file and the sending state but sends no
                // completion event.
                userMessageOperations.removeUploadedFile(fileInfo)
                userMessageOperations.cleanUpSendingMessageWithAttachment(messageId)
            }

            else -> {}
        }
    }
}
