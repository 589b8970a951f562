/*
 * A list row for one chat room, holding the room with its online flag, date type, call state,
 * typing users and sync token. Its id is recomputed from room.chatRoomId on every read, and its
 * type is always ListItemType.CHAT_ROOM.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems

import su.nornetia.ucim.helpers.hashing.toLongId
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.ListItemType

data class ChatRoomListItem(
    val room: ChatRoom,
    val isOnline: Boolean?,
    val dateType: Int,
    val isCallActive: Boolean = room.isCallActive,
    val activeCallStartedAt: SafeDate? = room.callStartedAt,
    val typingUsersProfileId: List<String>? = null,
    val syncToken: String? = null
) : CalculatedItemBase {
    override val id: Long
        get() = room.chatRoomId.toLongId()

    override val itemType: Int
        get() = ListItemType.CHAT_ROOM
}
