/*
 * Declares the storage contract for chat rooms: creating and deleting rooms, managing members and
 * their roles, read and delivery marks, unread counters, last-message timestamps, history limits,
 * call status and sync tokens, and reading rooms back. The methods are grouped into create,
 * remove, update and get regions. Only the two peer-to-peer lookups are suspend functions; every
 * other method is a plain call that returns once its work is done.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import java.util.Date

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.entities.Page
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole

interface RoomsDbServiceInterface {

    //#region Create commands

    fun createChatRoom(room: ChatRoom, updateClientLastMessageAt: Boolean): String

    fun addUsersToChatRoom(users: List<ChatRoomUser>, chatRoomId: String, isGroupChat: Boolean): List<String>?

    //#endregion

    //#region Remove commands

    fun removeChatRoom(id: String)

    fun removeOldMessagesForUser(chatRoomId: String, profileId: String, isGapPrevious: Boolean)

    //#endregion

    //#region Update commands

    fun updateChatRoom(id: String, name: String?, avatarId: String?): Boolean

    /**
     * This overload and the next one differ only in their defaulted trailing parameters. A call
     * giving just profileId and chatRoomId matches both, and Kotlin rejects it as ambiguous. Pass
     * a read or delivered time, or a role, to select one.
     */
    fun updateChatRoomUser(profileId: String, chatRoomId: String, lastReadAt: Long? = null, lastDeliveredAt: Long? = null): Unit?

    fun updateChatRoomUser(profileId: String, chatRoomId: String, role: ChatRoomUserRole = ChatRoomUserRole(ChatRoomUserRole.Value.REGULAR)): Unit?

    fun updateChatRoomUser(profileId: String, name: String?, avatarId: String?)

    fun setChatRoomUserNotificationsAllowed(id: String, profileId: String, allowNotifications: Boolean)

    fun removeUserFromChatRoom(userId: String, chatRoomId: String): Boolean

    fun updateChatHistoryFrom(id: String, chatHistoryFrom: Date)

    fun isChatHistoryAccessLimited(chatRoomId: String): Boolean

    fun setChatHistoryAccessLimited(chatRoomId: String, isLimited: Boolean)

    fun updateAllChatRoomUsers(chatRoomId: String, users: List<ChatRoomUser>): Unit?

    fun increaseUnreadMessagesCount(chatRoomId: String, increaseOn: Int)

    fun decreaseUnreadMessagesCount(chatRoomId: String, decreaseOn: Int)

    fun updateUnreadMessagesCount(chatRoomId: String, unreadMessagesCount: Int)

    fun resetUnreadMessagesCount(chatRoomId: String): SafeDate

    /**
     * The client last-message time is kept apart from the one set by updateLastMessageUpdateAt.
     * The updateClientLastMessageAt flag of createChatRoom and resetClientLastMessageUpdateAt both
     * concern the client time.
     */
    fun updateClientLastMessageUpdateAt(chatRoomId: String, date: Date): Boolean

    fun updateLastMessageUpdateAt(chatRoomId: String, date: Date): Boolean
    
    fun resetClientLastMessageUpdateAt(chatRoomId: String): Boolean

    fun recreateChatRooms(olderThan: Date, pageSize: Int, serverRooms: List<ChatRoom>): List<ChatRoom>

    fun isNotificationsAllowed(chatRoomId: String, userId: String): Boolean

    fun updateChatRoomCallStatus(chatRoomId: String, isCallActive: Boolean, startedAt: String?)

    /**
     * The token is nullable, so a room's sync token can be cleared as well as set; the Boolean
     * reports the outcome.
     */
    fun updateSyncToken(chatRoomId: String, token: String?): Boolean

    //#endregion

    //#region Get commands

    suspend fun getP2PChatRoomByInterlocutorProfileId(interlocutorProfileId: String): ChatRoom?

    suspend fun getP2PChatRoomByInterlocutorContactId(interlocutorContactId: String): ChatRoom?

    fun getAllChatRooms(): List<ChatRoom>

    fun getChatRoom(id: String): ChatRoom?

    fun isChatRoomExist(id: String): Boolean

    fun isChatRoomUserExist(chatRoomId: String, profileId: String): Boolean

    fun getChatRoomUser(chatRoomId: String, profileId: String): ChatRoomUser?

    fun getPagedChatRoomsByDate(olderThan: Date, pageSize: Int): Page<ChatRoom>

    fun getChatRoomsWithUnreadMessages(): List<String>

    /**
     * @return pair (chatRoomId and messageId(the local identifier))
     *
     */
    fun getChatRoomsAndMessagesWithState(messageState: ChatMessageState): List<Pair<String, Long>>

    /**
     * Maps an external string identifier to a local Long identifier; the nullable return lets
     * callers handle an id with no local counterpart.
     */
    fun getLocalId(externalId: String): Long?

    //#endregion

}
