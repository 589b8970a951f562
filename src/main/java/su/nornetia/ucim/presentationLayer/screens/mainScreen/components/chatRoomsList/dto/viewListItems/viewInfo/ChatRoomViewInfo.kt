/*
 * Holds the display state of one chat room row, from name and avatar to unread count, typing, call
 * and notification flags, and the actions it may offer.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.viewListItems.viewInfo

import su.nornetia.ucim.modelLayer.enums.DocumentMimeType
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.RoomAction

class ChatRoomViewInfo(
    val chatRoomId: String,
    val name: String?,
    val lastMessageAt: String,
    val unreadMessagesCount: Int,
    val avatarId: String?,
    val showStatus: Boolean,
    val isStatusOnline: Boolean,
    val lastMessageText: MessageText?,
    val lastMessageAttachmentType: DocumentMimeType?,
    val isGroup: Boolean,
    val isNotificationsAllowed: Boolean,
    val possibleActions: List<RoomAction>,
    val isTyping: Boolean,
    val isCallActive: Boolean,
    val activeCallStartedAt: SafeDate?,
    val syncToken: String?
)
