/*
 * Turns a chat room list item into the display model for one row of the chats list, judged against
 * the current user's id. toView fills every field and calls private helpers for the timestamp
 * text, the last-message preview or typing notice, and the menu of room actions. The notifications
 * setting is computed once per item and feeds the preview, the mute/unmute action and the view
 * itself.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.viewConverters.converters

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.helpers.utils.calculateAvatar
import su.nornetia.ucim.helpers.utils.calculateName
import su.nornetia.ucim.helpers.utils.calculateTypingUsersList
import su.nornetia.ucim.helpers.utils.isFlagSet
import su.nornetia.ucim.helpers.utils.isNotificationsAllowed
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.enums.DateType
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateByTemplateFormatter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.RoomAction
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.viewListItems.ChatRoomViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.viewListItems.viewInfo.ChatRoomViewInfo
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem

class ChatRoomToViewConverter(
    private val resourcesService: ResourcesServiceInterface,
    private val currentUserId: String,
    private val messageParser: MessageParserInterface
) {

    /**
     * Both formatters are built once from localized template resources, and the timestamp picks
     * between them for each item.
     */
    private val dateOnlyFormatter =
        DateByTemplateFormatter(resourcesService.getString(R.string.format_date_short))

    private val timeOnlyFormatter =
        DateByTemplateFormatter(resourcesService.getString(R.string.format_time_short))

    fun toView(listItem: ChatRoomListItem): ChatRoomViewListItem {
        val isNotificationsAllowed = listItem.room.isNotificationsAllowed(currentUserId)

        // lastMessageAt is asserted non-null, so only rooms with a last message time may be passed
        // here. showStatus is false when isOnline is null, which the status calculator returns for
        // group rooms, and isStatusOnline then falls back to false. A missing unread count shows
        // as 0.
        return ChatRoomViewListItem(
            id = listItem.id,            viewInfo = ChatRoomViewInfo(
                chatRoomId = listItem.room.chatRoomId,
                name = listItem.room.calculateName(currentUserId),
                lastMessageAt = calculateLastMessageAt(listItem.room.lastMessageAt!!, listItem.dateType),
                unreadMessagesCount = listItem.room.unreadMessagesCount ?: 0,
                avatarId = listItem.room.calculateAvatar(currentUserId),
                showStatus = listItem.isOnline != null,
                isStatusOnline = listItem.isOnline ?: false,
                lastMessageText = calculateLastMessageText(
                    listItem.room,
                    listItem.typingUsersProfileId,
                    isNotificationsAllowed
                ),
                lastMessageAttachmentType =  listItem.room.lastMessage?.attachment?.mimeType,
                isGroup = listItem.room.isGroup,
                isNotificationsAllowed = isNotificationsAllowed,
                possibleActions = calculatePossibleActions(
                    listItem.room,
                    isNotificationsAllowed
                ),
                isTyping = isTyping(listItem.typingUsersProfileId),
                isCallActive = listItem.isCallActive,
                activeCallStartedAt = listItem.activeCallStartedAt,
                syncToken = listItem.syncToken
            )
        )
    }

    // Date type flags: 1 - today, 2 - yesterday
    private fun calculateLastMessageAt(date: SafeDate, dateType: Int): String {
        // A message from today or yesterday shows only its time, so one sent yesterday shows a
        // time with no day. Anything older shows the short date. The date is formatted from a
        // local clone.
        return when {
            dateType.isFlagSet(DateType.Today) -> timeOnlyFormatter
            dateType.isFlagSet(DateType.Yesterday) -> timeOnlyFormatter
            else -> dateOnlyFormatter
        }.format(date.toLocalClone().toDate())
    }

    private fun calculatePossibleActions(
        chatRoom: ChatRoom,
        isNotificationsAllowed: Boolean
    ): List<RoomAction> {
        // Removed users are dropped first, so a current user who has been removed has no role, and
        // in a group that reaches the throwing else branch.
        val users = chatRoom.users.filter { !it.isRemoved }
        val userRole = users.firstOrNull { it.profileId == currentUserId }?.role?.mValue?.name

        // The offered toggle is the opposite of the current state: allowed notifications offer
        // mute, and muted ones offer unmute.
        val notificationsAction = if (isNotificationsAllowed)
            RoomAction.MUTE_NOTIFICATIONS else RoomAction.UNMUTE_NOTIFICATIONS

        if (chatRoom.isGroup) {
            // Roles are compared by enum name. Only OWNER gets DELETE_CHAT, while ADMIN and
            // REGULAR get the same four actions. A null or other role throws
            // IllegalArgumentException.
            return when (userRole) {
                "OWNER" -> listOf(
                    RoomAction.SHOW_GROUP_CHAT_INFO,
                    RoomAction.START_CALL,
                    notificationsAction,
                    RoomAction.LEAVE_GROUP,
                    RoomAction.DELETE_CHAT
                )
                "ADMIN" -> listOf(
                    RoomAction.SHOW_GROUP_CHAT_INFO,
                    RoomAction.START_CALL,
                    notificationsAction,
                    RoomAction.LEAVE_GROUP)
                "REGULAR" -> listOf(
                    RoomAction.SHOW_GROUP_CHAT_INFO,
                    RoomAction.START_CALL,
                    notificationsAction,
                    RoomAction.LEAVE_GROUP
                )                else -> throw IllegalArgumentException()
            }
        } else {
            // Direct chats get a fixed list whatever the role, with both chat info and user info.
            return listOf(
                RoomAction.SHOW_P2P_CHAT_INFO,
                RoomAction.SHOW_USER_INFO,
                RoomAction.START_CALL,
                notificationsAction,
                RoomAction.DELETE_CHAT
            )
        }
    }

    private fun calculateLastMessageText(
        chatRoom: ChatRoom,
        typingUsersProfileId: List<String>?,
        isNotificationsAllowed: Boolean
    ): MessageText? {

        // A typing notice replaces the last message only while someone is typing and notifications
        // are allowed, so a muted room keeps its normal preview.
        return if (isTyping(typingUsersProfileId) && isNotificationsAllowed) {
            if (!chatRoom.isGroup) {
                MessageText(resourcesService.getString(R.string.common_chat_p2p_typing))
            } else {
                // The assertion holds because isTyping has just confirmed that the list is
                // non-null and non-empty.
                val userNames = chatRoom.calculateTypingUsersList(
                    typingUsersProfileId = typingUsersProfileId!!
                )
                // One typing user selects the singular template and two or more select the plural.
                // Both are filled with the names from calculateTypingUsersList.
                val resourcesId = if (typingUsersProfileId.size > 1) {
                    R.string.common_chat_group_typing_several
                } else {
                    R.string.common_chat_group_typing
                }
                MessageText(resourcesService.getFormattedString(resourcesId, userNames))
            }
        } else {
            // With no typing notice, the preview is the parsed last message, or null when the room
            // has none.
            return chatRoom.lastMessage?.let { messageParser.parseMessage(it) }
        }
    }

    /**
     * Null and an empty list both mean nobody is typing. The result also drives the view's
     * isTyping flag.
     */
    private fun isTyping(typingUsersProfileId: List<String>?) =
        !typingUsersProfileId.isNullOrEmpty()

}
