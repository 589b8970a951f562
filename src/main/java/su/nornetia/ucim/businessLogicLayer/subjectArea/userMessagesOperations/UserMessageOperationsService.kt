/*
 * Drives the life of outgoing chat messages: it builds local message objects, keeps them in the
 * local messages database and sends, forwards, edits or removes them through the instant messaging
 * web service. Most paths pair a local write with a server call and then merge the server reply
 * into the local row with updateSentMessage. When a remove or edit fails on the server, the row is
 * marked REMOVED_FROM_OFFLINE or EDITED, and processAllMarkedAsRemoved and
 * processAllMarkedAsEdited replay those marks later. Attachments go from
 * createMessageWithAttachment through storeMessageWithAttachment and
 * prepareSendingMessageWithAttachment, then get upload progress from updateUploadedBytes and
 * resume through resentMessageWithAttachment. The access token saved for each local message id
 * lets a resume notice that the session token has changed.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations

import java.io.File
import java.io.FileNotFoundException
import java.util.Date
import java.util.Stack

import javax.inject.Inject

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.uploadingTokensStorage.UploadingTokensStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaMetadata.MediaMetadataRetrieverInterface
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.common.Size
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessageAttachment
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.enums.DocumentType
import su.nornetia.ucim.modelLayer.enums.UploadState
import su.nornetia.ucim.modelLayer.types.SafeDate

/**
 * Holds no mutable state of its own; all shared state lives in the injected storages, so one
 * application-scoped instance serves every caller.
 */
@ApplicationScope
class UserMessageOperationsService @Inject constructor(
    private val roomsDb: RoomsDbServiceInterface,
    private val messagesDb: MessagesDbServiceInterface,
    @Suppress("unused") private val messageCheckingService: MessageCheckingServiceInterface,
    val instantMessagingService: InstantMessagingWebServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val sessionParams: UserSessionParamsStorageReadInterface,
    private val uploadingTokensStorageService: UploadingTokensStorageServiceInterface,
    private val documentsService: DocumentsWebServiceInterface,
    private val fileSystemService: FileSystemServiceInterface,
    private val bitmapsService: BitmapsServiceInterface,
    private val mediaMetadataRetriever: MediaMetadataRetrieverInterface,
    private val filesInUseService: FilesInUseServiceInterface
) : UserMessageOperationsServiceInterface {

    /**
     * Throws whatever the server call throws, since there is no try here.
     */
    override fun sendMessage(
        message: ChatRoomMessage,
        quotedMessageId: String?,
        chatRoomId: String,
        needResendAfterFail: Boolean
    ): ChatRoomMessage {

        // Writing locally first, with the quoted id, leaves a row behind if sendMessage2 throws,
        // so resentMessage can retry it later. In the other branch nothing is stored unless the
        // server call succeeds.
        return if (needResendAfterFail) {
            messagesDb.addMessageToChatRoom(message, chatRoomId, true, quotedMessageId)
            val messageData = instantMessagingService.sendMessage2(chatRoomId, message.text, null, quotedMessageId)
            messagesDb.updateSentMessage(message.chatRoomMessageLocalId, messageData)
        } else {
            val messageData = instantMessagingService.sendMessage2(chatRoomId, message.text, null, quotedMessageId)
            messagesDb.addMessageToChatRoom(message, chatRoomId, true)
            messagesDb.updateSentMessage(message.chatRoomMessageLocalId, messageData)
        }
    }

    /**
     * Returns null when the message is unknown or no longer NEW, so a message already sent or
     * marked for edit or removal is never sent twice.
     */
    override fun resentMessage(messageId: Long, quotedMessageId: String?, chatRoomId: String): ChatRoomMessage? {
        val message = messagesDb.getMessageByLocalId(messageId)

        if (message == null || message.state != ChatMessageState.NEW) return null

        // A forwarded copy keeps the source message's server id, so it is sent again by forwarding
        // that id rather than by sending its text and attachment resource.
        val messageData = if (message.forwardMessageCreatedAt == null)
            instantMessagingService.sendMessage2(chatRoomId, message.text, message.attachment?.resourceId, quotedMessageId)
        else
            instantMessagingService.forwardMessage(message.chatRoomMessageServerId, chatRoomId)

        return messagesDb.updateSentMessage(messageId, messageData)
    }

    override fun forwardMessages(messageIds: ArrayList<String>, roomIds: ArrayList<String>): List<ChatRoomMessage> {
        // Local copies are pushed room by room, message by message, and taken from the bottom below.
        // The first server result is paired with the first copy made (first room, first message).
        // With 2 rooms and 3 messages, 6 ids are pushed, and a 7th server result would make removeAt
        // throw ArrayIndexOutOfBoundsException.
        val messagesIdsForSending = Stack<Long>()
        for (roomId in roomIds) {
            for (messageId in messageIds) {
                // Looked up again for every message; the !! throws if the current user has no
                // member record in the target room.
                val author = roomsDb.getChatRoomUser(roomId, keyValueStorageService.getCurrentUserInfo().profileId)!!
                // The source message must already be in the local database under this server id,
                // or the !! throws.
                var message = messagesDb.getMessageByServerId(messageId)!!
                // The ?: operators keep the first author and first creation time, so a message
                // from A forwarded by B and then by C still shows A. Fresh local ids for the
                // message and its attachment keep the new rows apart from the source rows.
                message = message.copy(
                    chatRoomMessageLocalId = IdUtil.generateLongId(),
                    author = author,
                    createdAt = SafeDate.createServerBasedOnLocal(Date()),
                    forwardMessageAuthorName = message.forwardMessageAuthorName ?: message.author.name,
                    forwardMessageAuthorProfileId = message.forwardMessageAuthorProfileId ?: message.author.profileId,
                    forwardMessageCreatedAt = message.forwardMessageCreatedAt ?: message.createdAt,
                    state = ChatMessageState.NEW,
                    attachment = message.attachment?.copy(
                        chatRoomMessageAttachmentLocalId = IdUtil.generateLongId()
                    ),
                    repliedOn = null
                )
                messagesDb.addMessageToChatRoom(message, roomId, true)
                messagesIdsForSending.push(message.chatRoomMessageLocalId)
            }
        }
        // Runs only after every local copy is stored, so if this call throws, the copies stay NEW
        // locally and resentMessage can forward them one at a time.
        val messages = instantMessagingService.forwardMessages(messageIds, roomIds)
        return messages.map {
            messagesDb.updateSentMessage(messagesIdsForSending.removeAt(0), it)
        }
    }

    /**
     * Returns null only for an unknown id. A failed server removal returns the result of the state
     * update instead.
     */
    override fun removeMessage(messageId: Long): ChatRoomMessage? {
        val message = messagesDb.getMessageByLocalId(messageId)
        return if (message == null) {
            null
        } else if (message.state == ChatMessageState.NEW) {
            // сообщение висит в очереди на отправку, поэтому просто удаляем
            messagesDb.removeMessageByLocalId(messageId)?.removedMessage
        } else {
            // A failure in either the server call or the local delete falls into the catch,
            // leaving the row marked for a later processAllMarkedAsRemoved.
            try {
                instantMessagingService.removeMessage(message.chatRoomMessageServerId)
                messagesDb.removeMessageByLocalId(messageId)?.removedMessage
            } catch (exception: Exception) {
                Logger.logException(exception)
                // отмечаем сообщение для удаления
                messagesDb.setMessageState(
                    messageLocalId = messageId,
                    state = ChatMessageState.REMOVED_FROM_OFFLINE
                )
            }
        }
    }

    /**
     * Nothing here catches, so the first failing server removal stops the loop, and the rest stay
     * marked for the next run.
     */
    override fun processAllMarkedAsRemoved(chatRoomId: String) {
        val removedMessages = messagesDb.getRemovedMessages(chatRoomId)
        removedMessages.forEach { message ->
            if (message.chatRoomMessageServerId != "") {
                instantMessagingService.removeMessage(message.chatRoomMessageServerId)
                messagesDb.removeMessageByServerId(message.chatRoomMessageServerId, null)
            } else {
                messagesDb.removeMessageByLocalId(message.chatRoomMessageLocalId)
            }
        }
    }

    /**
     * Returns false only when the message is unknown. A failed server edit still returns true
     * because the change is kept locally and marked.
     */
    override fun updateMessageText(messageId: Long, newMessageText: String): Boolean {
        val message = messagesDb.getMessageByLocalId(messageId) ?: return false

        try {
            // The local text is changed before the server call, so the new text stays in the
            // database even when the server edit fails.
            messagesDb.updateEditedMessageText(messageId, newMessageText)
            instantMessagingService.editMessage(message.chatRoomMessageServerId, newMessageText)
        } catch (exception: Exception) {
            Logger.logException(exception)
            // отмечаем сообщение для редактирования
            messagesDb.setMessageState(
                messageLocalId = messageId,
                state = ChatMessageState.EDITED
            )
        }
        return true
    }

    /**
     * Any exception from one message propagates and leaves the remaining EDITED messages for a
     * later call.
     */
    override fun processAllMarkedAsEdited(chatRoomId: String) {
        val editedMessages = messagesDb.getEditedMessages(chatRoomId)
        editedMessages.forEach { message ->
            processEditedMessage(message, chatRoomId)
        }
    }

    /**
     * Does not check the message state; any stored message is pushed through processEditedMessage.
     */
    override fun processMarkedAsEdited(messageId: Long, chatRoomId: String): ChatRoomMessage? {
        val editedMessage = messagesDb.getMessageByLocalId(messageId)
        return editedMessage?.let { processEditedMessage(it, chatRoomId) }
    }

    /**
     * Stores the message before any upload work, so a row exists for resentMessageWithAttachment
     * even if preparing it fails.
     */
    override fun storeMessageWithAttachment(message: ChatRoomMessage, chatRoomId: String) {
        messagesDb.addMessageToChatRoom(message, chatRoomId, true)
    }

    /**
     * Expects message.attachment to be set, as createMessageWithAttachment does, or the !! throws.
     */
    @Throws(FileNotFoundException::class)
    override fun prepareSendingMessageWithAttachment(message: ChatRoomMessage, attachment: FileInfo, chatRoomId: String, screenSize: Size): ChatRoomMessage? {
        // The token is kept under the local message id only when the session has one;
        // resentMessageWithAttachment later compares against it.
        sessionParams.token.also {
            it?.let { token ->
                uploadingTokensStorageService.addOrUpdateToken(message.chatRoomMessageLocalId, token)
            }
        }

        // Returns null before a server resource is created, though a token saved above stays
        // stored.
        val canUpload = documentsService.canUpload()
        if (!canUpload) return null

        // привязываем созданный на сервере ресурс к сообщению
        val resourceId = documentsService.createFileResource(message.attachment!!)
        // The resource id is saved before the thumbnail and duration steps, so a later failure
        // there still leaves the row linked to its server resource.
        messagesDb.updateAttachmentResourceId(message.chatRoomMessageLocalId, resourceId)

        // создаём миниатюру
        val uploadingFile = File(fileSystemService.getUploadingFilesDirectory(), attachment.name)
        // Only images get a thumbnail, fitted to the screen width and written to the temp
        // directory under the resource id as its name.
        if (attachment.mimeType.type == DocumentType.IMAGE) {
            val tempFile = File(fileSystemService.getTempFilesDirectory(), resourceId)
            bitmapsService.inscribeByWidthFast(uploadingFile, tempFile, screenSize.width)
        }

        // проставляем длительность для аудио и видео сообщений
        return if (attachment.mimeType.isMedia) {
            // The duration is written even when the retriever returns null, in which case a null
            // value is stored.
            val duration = mediaMetadataRetriever.getLocalMediaDuration(uploadingFile)
            messagesDb.updateAttachmentMediaDuration(message.chatRoomMessageLocalId, duration?.value)

            message.copy(
                attachment = message.attachment!!.copy(
                    resourceId = resourceId,
                    metadataMediaDuration = duration
                )
            )
        } else {
            message.copy(
                attachment = message.attachment!!.copy(
                    resourceId = resourceId,
                )
            )
        }
    }

    /**
     * Example: stored token T1 and current token T2 differ, so T2 replaces T1, a new resource is
     * created and the uploaded bytes go back to 0. A null current token against T1 also counts as
     * changed, but T1 is kept.
     */
    override fun resentMessageWithAttachment(messageId: Long): Pair<ChatRoomMessage, UploadState> {
        val currentAccessToken = sessionParams.token
        val oldAccessToken = uploadingTokensStorageService.getToken(messageId)

        if (currentAccessToken != null) {
            if (currentAccessToken != oldAccessToken) {
                uploadingTokensStorageService.addOrUpdateToken(messageId, currentAccessToken)
            }
        }

        // This !! sits outside the try, so an unknown id throws instead of returning ERROR.
        val storedMessage = messagesDb.getMessageByLocalId(messageId)!!
        var message = storedMessage

        return try {
            // если нет id ресурса или истёк токен, создаём новый ресурс
            if (message.attachment!!.resourceId == null || currentAccessToken != oldAccessToken) {
                val resourceId = documentsService.createFileResource(message.attachment!!)
                messagesDb.updateAttachmentResourceId(message.chatRoomMessageLocalId, resourceId)

                message = message.copy(
                    attachment = message.attachment!!.copy(
                        resourceId = resourceId
                    )
                )
            }

            // если не все байты загружены или истёк токен, сбрасываем число загруженных байтов
            val attachment = message.attachment!!
            return run {
                // Example: fileSize 1000, bytesUploaded 400 and an unchanged token keep 400 and
                // give an UNCOMPLETED state. 1000 of 1000 with the same token gives COMPLETE.
                if (attachment.bytesUploaded != attachment.fileSize || currentAccessToken != oldAccessToken) {
                    // Only the database row is reset. The returned message keeps its previous
                    // bytesUploaded value, and a null count is written as 0.
                    val uploadedBytes = if (currentAccessToken == oldAccessToken) attachment.bytesUploaded else 0L
                    messagesDb.updateAttachmentUploadedBytes(messageId, uploadedBytes ?: 0)

                    Pair(
                        message,
                        if (documentsService.canUpload())
                            UploadState.UNCOMPLETED_CAN_UPLOAD
                        else
                            UploadState.UNCOMPLETED_CAN_NOT_UPLOAD
                    )
                } else {
                    Pair(
                        message,
                        UploadState.COMPLETE
                    )
                }
            }
        } catch (exception: Exception) {
            // Any failure in resource creation or the database updates returns the message as
            // first read, without a new resource id, together with ERROR.
            Logger.logException(exception)
            Pair(
                storedMessage,
                UploadState.ERROR
            )
        }
    }

    /**
     * Drops the stored token, so a later resume would treat any current token as changed.
     */
    override fun cleanUpSendingMessageWithAttachment(messageId: Long) =
        uploadingTokensStorageService.removeToken(messageId)

    override fun updateUploadedBytes(messageId: Long, uploadedBytes: Long) =
        messagesDb.updateAttachmentUploadedBytes(messageId, uploadedBytes)

    /**
     * The uploaded copy is shared by reference count and is deleted only when this call brings the
     * count to 0.
     */
    override fun removeUploadedFile(uploadedFile: FileInfo) {
        // удаляем файл, если он больше нигде не используется
        if (filesInUseService.decreaseRefCount(uploadedFile.name) == 0) {
            File(fileSystemService.getUploadingFilesDirectory(), uploadedFile.name).delete()
        }
    }

    /**
     * The empty server id marks a message not yet on the server, which is what
     * processAllMarkedAsRemoved and processEditedMessage check for. The quoted message is looked
     * up locally and is null when unknown.
     */
    override fun createTextMessage(messageText: String, quotedMessageId: String?): ChatRoomMessage {
        val user = keyValueStorageService.getCurrentUserInfo()

        return ChatRoomMessage(
            IdUtil.generateLongId(),
            "",
            ChatRoomUser(
                user.profileId,
                user.name,
                user.avatarId,
                null,
                null,
                true,
                false,
                null,
            ),
            SafeDate.createServerBasedOnLocal(Date()),
            null,
            null,
            null,
            messageText,
            null,
            null,
            ChatMessageState.NEW,
            false,
            null,
            quotedMessageId?.let { messagesDb.getMessageByServerId(it) },
        )
    }

    /**
     * Builds a text message and gives its attachment a fresh local id, the file name, the MIME
     * type and the size from the FileInfo; no server resource is set yet.
     */
    override fun createMessageWithAttachment(messageText: String, quotedMessageId: String?, attachment: FileInfo) =
        createTextMessage(messageText, quotedMessageId).copy(
            attachment = ChatRoomMessageAttachment(
                IdUtil.generateLongId(),
                "",
                null,
                attachment.name,
                SafeDate.createServerBasedOnLocal(Date()),
                attachment.mimeType,
                attachment.size,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        )

    /**
     * A message with a server id is edited there and set to SENT, and the input object is returned
     * unchanged. One without a server id goes out as a new message through sendMessage, and the
     * merged row is returned.
     */
    private fun processEditedMessage(editedMessage: ChatRoomMessage, chatRoomId: String): ChatRoomMessage {
        return if (editedMessage.chatRoomMessageServerId != "") {
            instantMessagingService.editMessage(
                messageServerId = editedMessage.chatRoomMessageServerId,
                newMessage = editedMessage.text,
            )
            messagesDb.setMessageState(
                messageLocalId = editedMessage.chatRoomMessageLocalId,
                state = ChatMessageState.SENT
            )
            editedMessage
        } else {
            // сообщение ещё не было обработано, поэтому просто его отправляем
            val messageData = instantMessagingService.sendMessage(chatRoomId, editedMessage.text)
            messagesDb.updateSentMessage(editedMessage.chatRoomMessageLocalId, messageData)
        }
    }
}
