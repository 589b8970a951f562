/*
 * Immutable snapshot of one chat room: its author, member list, latest message and timestamps,
 * unread count, history-access limit, synchronization token and active-call status.
 */
package su.nornetia.ucim.modelLayer.entities

import su.nornetia.ucim.modelLayer.types.SafeDate

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including the
 * users list and lastMessage.
 */
data class ChatRoom(
    val chatRoomId: String,
    val name: String?,
    val avatarId: String?,
    val authorProfileId: String,
    val createdAt: SafeDate?,
    val users: List<ChatRoomUser>,
    val lastMessageAt: SafeDate?,
    val lastMessageUpdateAt: SafeDate,
    val clientLastMessageUpdateAt: SafeDate?,
    val isGroup: Boolean,
    val unreadMessagesCount: Int?,
    val lastMessage : ChatRoomMessage?,
    val isChatHistoryAccessLimited: Boolean,
    val chatHistoryFrom : SafeDate?,
    val synchronizationToken: String?,
    val isCallActive: Boolean,
    val callStartedAt: SafeDate?,
)
