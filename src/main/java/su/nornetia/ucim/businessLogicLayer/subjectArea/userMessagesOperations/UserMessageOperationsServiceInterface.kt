/*
 * Declares the message operations a service must provide: creating text or attachment messages,
 * sending, resending, editing, removing and forwarding them, and tracking attachment uploads. Most
 * methods identify a message by a Long id, while quoted messages, rooms and forwarded messages are
 * passed as String ids.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations

import java.io.FileNotFoundException
import java.util.ArrayList

import kotlin.Pair

import su.nornetia.ucim.modelLayer.common.Size
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.enums.UploadState

interface UserMessageOperationsServiceInterface {
    /**
     * An override inherits the default of true for needResendAfterFail and may not declare a
     * default of its own.
     */
    fun sendMessage(
            message : ChatRoomMessage,
            quotedMessageId : String?,
            chatRoomId : String,
            needResendAfterFail : Boolean = true) : ChatRoomMessage

    /**
     * Returns the message and its UploadState together as a Pair, never null, unlike
     * resentMessage.
     */
    fun resentMessageWithAttachment(messageId : Long) : Pair<ChatRoomMessage, UploadState>

    fun resentMessage(messageId : Long,
                      quotedMessageId : String?,
                      chatRoomId : String) : ChatRoomMessage?

    fun removeMessage(messageId : Long) : ChatRoomMessage?

    fun forwardMessages(messageIds : ArrayList<String>, roomIds : ArrayList<String>) : List<ChatRoomMessage>

    fun updateMessageText(messageId : Long, newMessageText : String) : Boolean

    fun createTextMessage(messageText : String, quotedMessageId : String?) : ChatRoomMessage

    fun createMessageWithAttachment(messageText : String,
                                    quotedMessageId : String?,
                                    attachment : FileInfo) : ChatRoomMessage

    /**
     * For Java callers this makes FileNotFoundException a checked exception; a null return is also
     * permitted.
     */
    @Throws(FileNotFoundException::class)
    fun prepareSendingMessageWithAttachment(message : ChatRoomMessage,
                                            attachment : FileInfo,
                                            chatRoomId : String,
                                            screenSize : Size) : ChatRoomMessage?

    fun storeMessageWithAttachment(message : ChatRoomMessage, chatRoomId : String)

    fun processAllMarkedAsRemoved(chatRoomId : String)

    /**
     * Handles one message and may return null, while the sibling below covers a whole room and
     * returns nothing.
     */
    fun processMarkedAsEdited(messageId : Long, chatRoomId: String) : ChatRoomMessage?

    fun processAllMarkedAsEdited(chatRoomId: String)

    fun updateUploadedBytes(messageId : Long, uploadedBytes : Long)

    fun cleanUpSendingMessageWithAttachment(messageId : Long)

    fun removeUploadedFile(uploadedFile : FileInfo)
}
