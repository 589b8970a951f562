/*
 * Declares the storage contract for chat room messages: saving, paging, gap markers, deletion,
 * send and edit state, and attachment upload progress. Most methods name a chat room by its server
 * id string and a message by either a local Long id or a server id string. Most reads return the
 * model ChatRoomMessage, while a few return the database entity ChatRoomMessageDb.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.Page
import su.nornetia.ucim.modelLayer.entities.RemoveMessageDbResult
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.enums.DocumentType
import su.nornetia.ucim.modelLayer.enums.GapInsertionStrategy

interface MessagesDbServiceInterface {
    /**
     * localChatRoomId defaults to null, so callers may omit it; returns database entities rather
     * than model messages.
     */
    fun getAllTest(localChatRoomId: Long? = null): List<ChatRoomMessageDb>

    /**
     * Success is reported as a Boolean, and quotedMessageServerId defaults to null so it can be
     * left out.
     */
    fun addMessageToChatRoom(
        message: ChatRoomMessage,
        chatRoomServerId: String,
        updateLastMessage: Boolean,
        quotedMessageServerId: String? = null
    ): Boolean

    /**
     * Pages are anchored on a Date, with loadPrevious passed as a flag next to it.
     */
    fun getPagedMessagesByDate(
        loadPrevious: Boolean,
        lastMessageDate: Date,
        pageSize: Int,
        chatRoomServerId: String
    ): Page<ChatRoomMessage>

    /**
     * Unlike the date-based paging above, this one is anchored on a Long message id and takes a
     * list of DocumentType values with the isServerMimeTypes flag.
     */
    fun getPagedMessagesWithAttachments(
        chatRoomServerId: String,
        lastMessageId: Long,
        pageSize: Int,
        mimeTypes: List<DocumentType>,
        isServerMimeTypes: Boolean,
    ): Page<ChatRoomMessage>

    /**
     * Takes a list of messages plus the gap strategy and hasNext flag, and returns a list of
     * ChatRoomMessage.
     */
    fun recreateMessages(
        chatRoomServerId: String,
        loadPrevious: Boolean,
        gapStrategy: GapInsertionStrategy,
        loadedMessagesHasNext: Boolean,
        messages: List<ChatRoomMessage>,
    ): List<ChatRoomMessage>

    fun recreateGalleryMessages(
        olderThan: Date,
        pageSize: Int,
        chatRoomServerId: String,
        serverMessages: List<ChatRoomMessage>,
        mimeTypes: List<DocumentType>,
        isServerMimeTypes: Boolean,
    ): List<ChatRoomMessage>

    fun isMessageExist(messageServerId: String): Boolean

    fun getNext(chatRoomServerId: String, messageDate: Date): ChatRoomMessageDb?

    fun setMessageState(messageLocalId: Long, state: ChatMessageState): ChatRoomMessage?

    fun removeMessageByLocalId(messageLocalId: Long): RemoveMessageDbResult?

    fun removeAllMessagesFromChatRoom(chatRoomServerId: String)

    /**
     * The explicit Unit return type is the same as leaving it out.
     */
    fun removeMessagesFromChatRoomBeforeDate(chatRoomServerId: String, removeBeforeDate: Date): Unit

    /**
     * Both serverLastMessage and the result are nullable.
     */
    fun removeMessageByServerId(
        messageServerId: String,
        serverLastMessage: ChatRoomMessage?
    ): RemoveMessageDbResult?

    fun addGapMessage(chatRoomServerId: String, messageDate: Date)

    fun isGapFirst(chatRoomServerId: String): Boolean

    fun isGapPrevious(chatRoomServerId: String, messageDate: Date): Boolean

    fun isGapNext(chatRoomServerId: String, messageDate: Date): Boolean

    fun hasPrevious(chatRoomServerId: String, messageDate: Date): Boolean

    fun getMessageByLocalId(messageLocalId: Long): ChatRoomMessage?

    fun getMessageByServerId(messageServerId: String): ChatRoomMessage?

    fun updateSentMessage(messageLocalId: Long, serverMessage: ChatRoomMessage): ChatRoomMessage

    fun hasUnsentMessages(): Boolean

    fun getUnsentMessages(chatRoomServerId: String): List<ChatRoomMessage>

    fun getEditedMessages(chatRoomServerId: String): List<ChatRoomMessage>

    fun getRemovedMessages(chatRoomServerId: String): List<ChatRoomMessage>

    fun getFirstMessage(chatRoomServerId: String): ChatRoomMessageDb?

    fun hasNext(chatRoomServerId: String, messageDate: Date): Boolean

    fun getMessagesWithAttachments(chatRoomServerId: String): List<ChatRoomMessage>

    /**
     * Takes the local Long chat room id, unlike the neighbouring methods that take the server id
     * string.
     */
    fun getMessagesCountAfter(chatRoomId: Long, createdAt: Date): Int

    /**
     * A null result is allowed alongside a byte count.
     */
    fun getUploadedBytes(attachmentLocalId: Long): Long?

    fun updateAttachmentMediaDuration(attachmentLocalId: Long, mediaDuration: Long?)

    fun updateAttachmentResourceId(attachmentLocalId: Long, resourceId: String)

    fun updateAttachmentUploadedBytes(attachmentLocalId: Long, uploadedBytes: Long)

    /**
     * The two overloads are told apart by argument type: a String server id returns a non-null
     * model message, while a Long local id returns a nullable entity.
     */
    fun updateEditedMessageText(messageServerId: String, messageText: String): ChatRoomMessage

    fun updateEditedMessageText(messageLocalId: Long, messageText: String): ChatRoomMessageDb?
}
