package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.dto

import su.nornetia.ucim.modelLayer.types.SafeDate

/**
 * What the group chat header shows of its room.
 */
data class ChatRoomViewInfo(
    val chatRoomId: String,
    val chatRoomName: String?,
    val usersCount: Int,
    val chatRoomAvatar: String?,
    val notificationsAllowed: Boolean,
    val isCallActive: Boolean,
    val callStartedAt: SafeDate?,
    val synchronizationToken: String?,
)
