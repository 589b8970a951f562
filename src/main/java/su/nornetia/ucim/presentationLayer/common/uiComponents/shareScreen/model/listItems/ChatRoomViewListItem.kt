/*
 * Immutable display form of a chat room row. It holds the id, checked state, avatar id, group flag
 * and name that a view needs, and is tagged with the chat-room item type.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.ListItemType

class ChatRoomViewListItem(id : Long, val isChecked : Boolean,
                           val avatarId : String?, val isGroup : Boolean, val name : String)
    : ViewListItemBase(ListItemType.CHAT_ROOM, id)
