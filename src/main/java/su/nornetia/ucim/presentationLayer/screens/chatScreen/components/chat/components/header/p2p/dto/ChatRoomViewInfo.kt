package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.dto

import su.nornetia.ucim.modelLayer.types.SafeDate

data class ChatRoomViewInfo(
    val chatRoomId: String,
    val name: String,
    val avatarId: String?,
    val isOnline: Boolean,
    val isNotificationsAllowed: Boolean,
    val isCallActive: Boolean,
    val activeCallStartedAt: SafeDate?,
    val syncToken: String?
)
