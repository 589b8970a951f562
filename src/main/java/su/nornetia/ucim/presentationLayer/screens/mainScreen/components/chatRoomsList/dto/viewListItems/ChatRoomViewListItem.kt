/*
 * Wraps one room's display data as a paging list item tagged with the CHAT_ROOM view type.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.viewListItems

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.viewListItems.viewInfo.ChatRoomViewInfo

/**
 * The numeric id goes to the base class and is separate from the string chatRoomId inside
 * viewInfo.
 */
class ChatRoomViewListItem(
    id: Long,
    val viewInfo: ChatRoomViewInfo,
) : ViewListItemBase(ListItemType.CHAT_ROOM, id) {
}
