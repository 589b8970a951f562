/*
 * Sends one chat message with a file attachment as a cancellable task: it announces the start,
 * prepares the message so that it gets a server resource id, uploads the file while publishing
 * progress on the event bus, and then turns the upload result code into local cleanup and a
 * completion event. The resource id is shared state: preparation sets it and the upload reads it,
 * so preparation must succeed first. needResendAfterFail decides whether a failed preparation or a
 * connection error keeps the message for a later retry or deletes it. The cancellation token is
 * released however the task ends.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.tasks

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface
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
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessagePrepareCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageProgressEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageStartedEvent
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationException
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationExceptionCode
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.MessageError

/**
 * The event bus, message operations, cancellation receiver and token go to AttachmentSyncTaskBase,
 * and the body uses them through it. The other parameters are kept here for preparation, upload
 * and result handling.
 */
class SendMessageTask(
    private val message: ChatRoomMessage,
    private val attachment: FileInfo,
    private val quotedMessageId: String?,
    private val roomId: String,
    eventBus: EventBusServiceInterface,
    userMessageOperations: UserMessageOperationsServiceInterface,
    tasksCancellation: TasksCancellationReceiverInterface,
    cancellationToken: Long,
    private val displayInfo: DisplayInfoServiceInterface,
    private val serverUrlService: ServerUrlServiceInterface,
    private val sessionParams: UserSessionParamsStorageReadInterface,
    private val fileSystemService: FileSystemServiceInterface,
    private val sessionProlonger: SessionProlongerInterface,
    private val needResendAfterFail: Boolean
) : AttachmentSyncTaskBase(eventBus, userMessageOperations, tasksCancellation, cancellationToken) {

    /**
     * Assigned only when preparation succeeds. uploading reads it, so calling uploading before a
     * successful prepareToSending would throw UninitializedPropertyAccessException.
     */
    private lateinit var resourceId: String

    /**
     * Runs three steps in order: prepare, upload, handle the result. The upload is never started
     * when preparation fails or the task is cancelled.
     */
    override fun processInternal() {
        try {
            // Sent before any cancellation check, so listeners get a started event even for a task
            // that is already cancelled.
            eventBus.send(SendAttachmentMessageStartedEvent(this, roomId, message.chatRoomMessageLocalId))

            //подготовка сообщения
            if (!prepareToSending()) {
                //если не вышло подготовить или отменили, то удаляем сообщение,
                //кроме случая, когда нужна повторная отправка после сбоя
                if (!needResendAfterFail) {
                    // No completion event is sent on this path. Listeners learn the outcome only
                    // from the prepare event, and not at all when the task was cancelled before
                    // preparation.
                    userMessageOperations.removeMessage(message.chatRoomMessageLocalId)
                    userMessageOperations.cleanUpSendingMessageWithAttachment(message.chatRoomMessageLocalId)
                }
                return
            }

            //аплоад
            val uploadResult: FileLoadingResult = uploading()

            //обработка результатов аплоада
            processUploadingResult(uploadResult)
        }
        finally {
            // Runs on every exit: a normal end, the early return and an exception rethrown while
            // handling the upload result. The token is therefore always unregistered.
            tasksCancellation.removeCancellation(cancellationToken)
        }
    }

    /**
     * Returns true only for SUCCESS. A null prepared message is reported as
     * DISK_SPACE_LIMIT_REACHED, and any exception is reported as UNKNOWN_ERROR.
     */
    private fun prepareToSending(): Boolean {
        // A task cancelled before it starts returns false without sending the prepare event.
        if (tasksCancellation.isCancelled(cancellationToken))
            return false
        var prepareResult: AttachmentMessageSendPrepareResult
        // Declared outside try so the event can carry it. If the prepared message has no
        // attachment or resourceId, the !! throws after this is set, and the event then carries a
        // non-null preparedMessage together with UNKNOWN_ERROR.
        var preparedMessage: ChatRoomMessage? = null
        try {
            preparedMessage = userMessageOperations.prepareSendingMessageWithAttachment(
                message,
                attachment,
                roomId,
                displayInfo.getSizeInPix()
            )
            if (preparedMessage != null) {
                resourceId = preparedMessage.attachment!!.resourceId!!
                prepareResult = AttachmentMessageSendPrepareResult.SUCCESS
            }
            else
                prepareResult = AttachmentMessageSendPrepareResult.DISK_SPACE_LIMIT_REACHED
        }
        catch (ex: Exception) {
            // Every Exception is logged and swallowed here, so a preparation failure never leaves
            // processInternal as an exception.
            Logger.logException(ex)
            prepareResult = AttachmentMessageSendPrepareResult.UNKNOWN_ERROR
        }

        // Sent for every outcome except cancellation before preparation, so listeners can react to
        // a disk-space limit differently from other errors.
        eventBus.send(
            SendAttachmentMessagePrepareCompletedEvent(
                sender = this,
                result = prepareResult,
                chatRoomId = roomId,
                sourceMessage = message,
                preparedMessage = preparedMessage
            )
        )
        return prepareResult == AttachmentMessageSendPrepareResult.SUCCESS
    }

    /**
     * Builds a FileUploader for the attachment and the prepared resource id, and returns the
     * result of its start().
     */
    private fun uploading(): FileLoadingResult {

        //single parts for close them to lambda
        val localMessageId = message.chatRoomMessageLocalId
        // Each callback reports the running byte count against the full attachment size. For
        // example, 512000 of a 2048000-byte file is sent as 512000 and 2048000.
        val uploadProgressCallback:(Long) -> Unit = { bytesProcessed ->
            eventBus.send(
                SendAttachmentMessageProgressEvent(
                    this,
                    roomId,
                    localMessageId,
                    bytesProcessed,
                    attachment.size
                )
            )
        }

        // The uploader gets the same cancellation receiver and token, so a cancellation during
        // transfer can end the upload with the CANCELLED code handled below. The upload starts
        // with bytesUploaded set to 0.
        return FileUploader(
            sourceFile = attachment,
            resourceId = resourceId,
            serverUrlService = serverUrlService,
            bytesUploaded = 0,
            sessionParams = sessionParams,
            fileSystemService = fileSystemService,
            cancellation = tasksCancellation,
            cancellationToken = cancellationToken,
            sessionProlonger = sessionProlonger,
            progressCallback = uploadProgressCallback
        ).start()
    }

    /**
     * Maps each upload result code to local state changes and events. Codes not listed here cause
     * no action.
     */
    private fun processUploadingResult(uploadResult: FileLoadingResult) {
        val localMessageId = message.chatRoomMessageLocalId
        when (uploadResult.code){
            FileLoadingResultCode.SUCCESS -> {
                // The full size is recorded as uploaded before the server is asked to send the
                // message.
                userMessageOperations.updateUploadedBytes(localMessageId, attachment.size)
                try {
                    // The returned message becomes sentMessage in the success event. The uploaded
                    // file and sending state are cleared only after this call returns.
                    val resendedMessage = userMessageOperations.resentMessage(
                        messageId = localMessageId,
                        quotedMessageId = quotedMessageId,
                        chatRoomId = roomId
                    )
                    userMessageOperations.removeUploadedFile(attachment)
                    userMessageOperations.cleanUpSendingMessageWithAttachment(localMessageId)
                    eventBus.send(
                        SendAttachmentMessageCompletedEvent(
                            sender = this,
                            sendResult = MessageSentResult(MessageSentResult.MessageSentResultCode.SUCCESS),
                            chatRoomId = roomId,
                            messageId = localMessageId,
                            sentMessage = resendedMessage
                        )
                    )
                }
                catch (ex: ServerCommunicationException) {
                    // A deleted related message makes the send impossible. The message is removed
                    // locally and FATAL_ERROR is reported with
                    // MessageError.RELATED_MESSAGE_DELETED.
                    if (ex.code == ServerCommunicationExceptionCode.RELATED_MESSAGE_DELETED) {
                        userMessageOperations.removeMessage(localMessageId)
                        userMessageOperations.cleanUpSendingMessageWithAttachment(localMessageId)
                        eventBus.send(
                            SendAttachmentMessageCompletedEvent(
                                sender = this,
                                sendResult = MessageSentResult(
                                    resultCode = MessageSentResult.MessageSentResultCode.FATAL_ERROR,
                                    messageError = MessageError.RELATED_MESSAGE_DELETED
                                ),
                                chatRoomId = roomId,
                                messageId = localMessageId,
                                sentMessage = null
                            )
                        )
                    }
                    else {
                        // Any other server error leaves processInternal without a completion
                        // event, after the finally block releases the token.
                        throw ex
                    }
                }
            }

            // Clears the uploaded file and sending state but keeps the message, and sends no
            // completion event.
            FileLoadingResultCode.CANCELLED -> {
                userMessageOperations.removeUploadedFile(attachment)
                userMessageOperations.cleanUpSendingMessageWithAttachment(localMessageId)
            }

            FileLoadingResultCode.CONNECTION_ERROR -> {
                // With resend enabled, the bytes processed so far are stored, for example 1048576
                // of 2048000, and the result is RECOVERABLE_ERROR. Without it, the message is
                // deleted and the result is FATAL_ERROR.
                if (needResendAfterFail) {
                    //dont remove uploaded part and message
                    userMessageOperations.updateUploadedBytes(localMessageId, uploadResult.bytesProcessedTotal)
                    eventBus.send(
                        SendAttachmentMessageCompletedEvent(
                            sender = this,
                            sendResult = MessageSentResult(MessageSentResult.MessageSentResultCode.RECOVERABLE_ERROR),
                            chatRoomId = roomId,
                            messageId = localMessageId,
                            sentMessage = null
                        )
                    )
                }
                else {
                    userMessageOperations.removeMessage(localMessageId)
                    userMessageOperations.cleanUpSendingMessageWithAttachment(localMessageId)
                    eventBus.send(
                        SendAttachmentMessageCompletedEvent(
                            sender = this,
                            sendResult = MessageSentResult(MessageSentResult.MessageSentResultCode.FATAL_ERROR),
                            chatRoomId = roomId,
                            messageId = localMessageId,
                            sentMessage = null
                        )
                    )
                }
            }

            // A missing local file and a missing server resource are handled the same way: the
            // message is deleted, its sending state is cleared and FATAL_ERROR is reported.
            FileLoadingResultCode.FILE_NOT_FOUND,
            FileLoadingResultCode.SERVER_RESOURCE_NOT_FOUND -> {
                userMessageOperations.removeMessage(localMessageId)
                userMessageOperations.cleanUpSendingMessageWithAttachment(localMessageId)
                eventBus.send(
                    SendAttachmentMessageCompletedEvent(
                        sender = this,
                        sendResult = MessageSentResult(MessageSentResult.MessageSentResultCode.FATAL_ERROR),
                        chatRoomId = roomId,
                        messageId = localMessageId,
                        sentMessage = null
                    )
                )
            }

            else -> {}
        }
    }

}
