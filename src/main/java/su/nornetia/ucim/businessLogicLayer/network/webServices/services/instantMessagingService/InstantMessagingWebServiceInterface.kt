package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import java.util.Date

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessageWithRoomId
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.InterlocutorInfo
import su.nornetia.ucim.modelLayer.entities.Page
import su.nornetia.ucim.modelLayer.enums.DocumentType
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole

/**
 * Chat operations on the instant messaging web service. Apart from ChatRoomUserRole, parameters
 * and results are model-layer types rather than generated SOAP DTOs.
 */
interface InstantMessagingWebServiceInterface {
    /**
     * Page size is required here, while getPagedMessages lets it default to null.
     */
    fun getPagedChatRoomsByDate(olderThan: Date, pageSize: Int): Page<ChatRoom>
    fun getPagedMessagesByDate(chatRoomId: String, olderThan: Date, pageSize: Int): Page<ChatRoomMessage>

    /**
     * Gets paged messages. This method is synchronous and uses current thread.
     * @param chatRoomId Chat room id to load messages from.
     * @param isLatest If set to true will return a page of latest messages.
     * @param pageSize A size of page.
     * @param sinceDate If set the method will load messages from that date.
     * @param toDate If set the method will load messages to that date.
     */
    fun getPagedMessages(
        chatRoomId: String,
        isLatest: Boolean,
        pageSize: Int? = null,
        sinceDate: Date? = null,
        toDate: Date? = null
    ): Page<ChatRoomMessage>

    /**
     * Unlike the date-based pagers, this one pages by index.
     */
    fun searchPagedChatRooms(searchString: String, pageSize: Int, pageIndex: Int): Page<ChatRoom>
    fun getOrCreateP2PChatRoom(interlocutorInfo: InterlocutorInfo): ChatRoom
    fun setChatRole(chatRoomId: String, profileId: String, chatRoomUserRole: ChatRoomUserRole)
    fun addUsersToChat(chatRoomId: String, contacts: List<Contact>)
    fun removeUsersFromChat(chatRoomId: String, profileIds: List<String>)
    fun createGroupChatRoom(contacts: List<Contact>): ChatRoom
    fun sendMessage(chatRoomId: String, messageText: String, resourceId: String? = null): ChatRoomMessage

    /**
     * Same inputs as sendMessage plus an optional quotedMessageId. The trailing ids default to
     * null, so callers may omit them.
     */
    fun sendMessage2(
        chatRoomId: String,
        messageText: String,
        resourceId: String? = null,
        quotedMessageId: String? = null
    ): ChatRoomMessage

    fun getChatRoomMessagesChanges(
        chatRoomServerId: String,
        olderThan: Date,
        pageSize: Int,
        onlyChanged: Boolean
    ): Page<ChatRoomMessage>

    fun editMessage(messageServerId: String, newMessage: String)
    fun removeMessage(messageServerId: String)
    fun getLastMessages(chatRoomIds: List<String>): List<ChatRoomMessageWithRoomId>
    fun getChatRoomWithUnreadCount(chatRoomId: String): ChatRoom
    fun getCallId(chatRoomId: String): String?
    fun forwardMessage(messageId: String, roomId: String): ChatRoomMessage
    /**
     * Takes ArrayList rather than List, so a caller holding a read-only List must copy it first.
     */
    fun forwardMessages(messageIds: ArrayList<String>, roomIds: ArrayList<String>): List<ChatRoomMessage>
    fun getChatRoomAttachments(
        chatRoomServerId: String,
        olderThan: Date,
        mimeTypes: List<DocumentType>,
        excludeMimeTypes: Boolean
    ): Page<ChatRoomMessage>

    fun setChatRoomName(chatRoomId: String, newName: String)
    /**
     * Suspending, unlike the neighbouring chat setting calls, so it must be called from a
     * coroutine.
     */
    suspend fun clearChat(chatRoomId: String)

    /**
     * Deletes a chat from server, asynchronously.
     */
    suspend fun deleteChat(chatRoomId: String)

    fun setChatHistoryAccessLimited(chatRoomId: String, isLimited: Boolean)
    fun updateLastReadMessageAt(chatRoomId: String, lastReadAt: Date)
    fun userIsTyping(chatRoomId: String)
    fun setChatRoomNotificationsAllowed(chatRoomId: String, enabled: Boolean)
    fun setChatRoomAvatar(chatRoomId: String, resourceId: String)
}
