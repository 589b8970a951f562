/*
 * Turns user message actions into synchronization tasks. Text operations create a fresh long id,
 * pass it with their arguments to TextMessagesSyncService, and return it as the caller's handle
 * for that task. Attachment messages are built and stored locally first, with image dimensions
 * added when they can be read. They are then handed to AttachmentMessagesSyncService, keyed by the
 * message's local id, which is also the id cancelMessageWithAttachment uses. The file system and
 * bitmap services are lazy, so they are resolved only when an image attachment is sent.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade

import dagger.Lazy
import java.io.File
import javax.inject.Inject
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.AttachmentMessagesSyncService
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.TextMessagesSyncService
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationSenderInterface
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.enums.DocumentType

class MessagesSynchronizationFacade @Inject constructor(
    private val attachmentTasksCancellation: TasksCancellationSenderInterface,
    private val userMessageOperations: UserMessageOperationsServiceInterface,
    private val fileSystemService: Lazy<FileSystemServiceInterface>,
    private val bitmapsService: Lazy<BitmapsServiceInterface>
) : MessagesSynchronizationFacadeInterface {

    override fun sendMessage(
        messageText: String,
        quotedMessageId: String?,
        roomId: String,
        needResendAfterFail: Boolean
    ): Long {
        // The same generated id goes to the sync service and back to the caller, so the caller
        // holds exactly the id the service was given.
        val messageId = IdUtil.generateLongId()
        TextMessagesSyncService.sendMessage(
            messageId,
            userMessageOperations.createTextMessage(messageText, quotedMessageId),
            quotedMessageId,
            roomId,
            needResendAfterFail
        )
        return messageId
    }

    override fun resendMessage(messageId: Long, quotedMessageId: String?, roomId: String): Long {
        // A resend gets its own new task id, distinct from messageId, unlike
        // resendMessageWithAttachment, which reuses the message id.
        val resendTaskId = IdUtil.generateLongId()
        TextMessagesSyncService.resendMessage(resendTaskId, messageId, quotedMessageId, roomId)
        return resendTaskId
    }

    override fun forwardMessages(
        chatRoomIds: ArrayList<String>,
        forwardMessageIds: ArrayList<String>,
        roomId: String
    ): Long {
        val forwardTaskId = IdUtil.generateLongId()
        TextMessagesSyncService.forwardMessages(forwardTaskId, chatRoomIds, forwardMessageIds)
        return forwardTaskId
    }

    override fun forwardMessage(chatRoomIds: ArrayList<String>, forwardMessageId: String): Long {
        val forwardTaskId = IdUtil.generateLongId()
        // A single id is wrapped in a one-element list so that both forward variants go through
        // the same service call.
        TextMessagesSyncService.forwardMessages(forwardTaskId, chatRoomIds, arrayListOf(forwardMessageId))
        return forwardTaskId
    }

    override fun removeMessage(messageId: Long, roomId: String): Long {
        val removeTaskId = IdUtil.generateLongId()
        TextMessagesSyncService.removeMessage(removeTaskId, messageId, roomId)
        return removeTaskId
    }

    override fun editExistedMessage(messageId: Long, roomId: String, messageText: String): Long {
        val editTaskId = IdUtil.generateLongId()
        TextMessagesSyncService.editExistedMessage(editTaskId, messageId, roomId, messageText)
        return editTaskId
    }

    override fun sendEditedMessage(messageId: Long, roomId: String): Long {
        val sendEditedMessageTaskId = IdUtil.generateLongId()
        TextMessagesSyncService.sendEditMessage(sendEditedMessageTaskId, messageId, roomId)
        return sendEditedMessageTaskId
    }

    override fun sendMessageWithAttachment(
        messageText: String,
        attachment: FileInfo,
        quotedMessageId: String?,
        roomId: String,
        needResendAfterFail: Boolean
    ): ChatRoomMessage {
        var message = userMessageOperations.createMessageWithAttachment(messageText, quotedMessageId, attachment)
        // Only image attachments get cover dimensions; when getSize returns null the message is
        // sent without them.
        if (attachment.mimeType.type == DocumentType.IMAGE) {
            // The image is looked up by attachment.name inside the uploading files directory, so
            // the file must already be there under that name.
            val file = File(fileSystemService.get().getUploadingFilesDirectory(), attachment.name)
            val size = bitmapsService.get().getSize(file)
            if (size != null) {
                // The message and its attachment are copied, not changed in place; if the message
                // has no attachment, the ?. call leaves it null and the sizes are dropped.
                message = message.copy(
                    attachment = message.attachment?.copy(
                        metadataMediaCoverWidth = size.width,
                        metadataMediaCoverHeight = size.height
                    )
                )
            }
        }

        // The message is stored before its upload task is started, and the stored message,
        // including any added sizes, is what gets sent and returned.
        userMessageOperations.storeMessageWithAttachment(message, roomId)
        AttachmentMessagesSyncService.sendMessage(
            message.chatRoomMessageLocalId,
            message,
            attachment,
            quotedMessageId,
            roomId,
            needResendAfterFail
        )
        return message
    }

    override fun resendMessageWithAttachment(messageId: Long, quotedMessageId: String?, roomId: String): Long {
        // The message id doubles as the task id, matching sendMessageWithAttachment, which keys
        // its task by the local message id; this lets cancelMessageWithAttachment cancel by
        // message id alone.
        AttachmentMessagesSyncService.resendMessage(messageId, messageId, quotedMessageId, roomId)
        return messageId
    }

    override fun cancelMessageWithAttachment(messageId: Long) {
        // The upload task is cancelled first, and then the local message is removed.
        attachmentTasksCancellation.cancel(messageId)
        userMessageOperations.removeMessage(messageId)
    }
}
