/*
 * Contract for the message actions callers can request. Most methods return the long id of the
 * synchronization task they started. sendMessageWithAttachment returns the stored message itself,
 * and cancelMessageWithAttachment returns nothing.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.FileInfo

interface MessagesSynchronizationFacadeInterface {

    /**
     * needResendAfterFail defaults to true here and in sendMessageWithAttachment; Kotlin keeps
     * these defaults on the interface, so calls through the implementing class get them as well.
     */
    fun sendMessage(messageText: String, quotedMessageId: String?, roomId: String, needResendAfterFail: Boolean = true): Long

    fun resendMessage(messageId: Long, quotedMessageId: String?, roomId: String): Long

    fun forwardMessages(chatRoomIds: ArrayList<String>, forwardMessageIds: ArrayList<String>, roomId: String): Long

    fun forwardMessage(chatRoomIds: ArrayList<String>, forwardMessageId: String): Long

    fun removeMessage(messageId: Long, roomId: String): Long

    fun editExistedMessage(messageId: Long, roomId: String, messageText: String): Long

    fun sendEditedMessage(messageId: Long, roomId: String): Long

    fun sendMessageWithAttachment(
        messageText: String,
        attachment: FileInfo,
        quotedMessageId: String?,
        roomId: String,
        needResendAfterFail: Boolean = true): ChatRoomMessage

    fun resendMessageWithAttachment(messageId: Long, quotedMessageId: String?, roomId: String): Long

    /**
     * Expects the local message id, which is also the id its attachment task was started under.
     */
    fun cancelMessageWithAttachment(messageId: Long)
}
