/*
 * Wraps a chat room as a pageable list entry with a mutable checked flag, typed as a chat-room
 * item.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems

import su.nornetia.ucim.helpers.hashing.toLongId
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.ListItemType

data class ChatRoomListItem(val room : ChatRoom, var isChecked : Boolean) : CalculatedItemBase
{
    // Computed once from chatRoomId, so the id stays fixed for this room.
    private val _id = room.chatRoomId.toLongId()

    override val id: Long
        get() = _id

    override val itemType: Int
        get() = ListItemType.CHAT_ROOM
}
