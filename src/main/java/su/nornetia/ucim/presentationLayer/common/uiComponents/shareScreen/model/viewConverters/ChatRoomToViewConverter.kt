/*
 * Turns a chat room list item into its view item, computing the avatar and display name relative
 * to the current user's id; a null computed name becomes an empty string.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.viewConverters

import su.nornetia.ucim.helpers.utils.calculateAvatar
import su.nornetia.ucim.helpers.utils.calculateName
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.ChatRoomViewListItem

class ChatRoomToViewConverter(private val currentUserId: String) {

    fun toView(listItem: ChatRoomListItem) =
        ChatRoomViewListItem(
            id = listItem.id,
            isChecked = listItem.isChecked,
            avatarId = listItem.room.calculateAvatar(currentUserId),
            isGroup = listItem.room.isGroup,
            name =  listItem.room.calculateName(currentUserId).orEmpty()
        )

}
