/*
 * Holds view type codes; CHAT_ROOM tags room rows in ViewListItemBase.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto

object ListItemType {
    const val CHAT_ROOM = 0
}
