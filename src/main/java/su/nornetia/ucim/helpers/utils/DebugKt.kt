/*
 * Builds one-line readable descriptions of chat messages and list view items for debug output. A
 * message string combines the given index, the server id, a formatted creation date and the text.
 * A list item is described by its itemType, and each branch casts the item to the class that type
 * implies.
 */
package su.nornetia.ucim.helpers.utils

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateByTemplateFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateToStringFormatter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewListItem

fun ChatRoomMessage.toDebugString(
    index: Int,
    dateFormatter: DateToStringFormatter? = null,
): String {
    // Without a formatter, a new "dd MMMM yyyy HH:mm" template formatter is built on every call.
    // The creation time passes through toLocalClone().toDate() before formatting.
    return "[${index}] " +
            "Message. " +
            "Id: ${chatRoomMessageServerId}; " +
            "Date: ${(dateFormatter
                ?: DateByTemplateFormatter(
                    "dd MMMM yyyy HH:mm",
                )).format(createdAt.toLocalClone().toDate())}; " +
            "Text: ${text}"
}

fun ViewListItemBase.toDebugString(): String {
    // The item type alone picks the cast, so an item whose type does not match its class throws
    // ClassCastException. Types not listed give an empty string.
    return when (this.itemType) {
        CommonListItemType.SEPARATOR -> {
            "[Separator. " +
                    "Date: ${(this as SeparatorViewListItem).viewInfo.text}"
        }
        CommonListItemType.LOADING -> {
            "Loading..."
        }
        ListItemType.CURRENT_USER_MESSAGE, ListItemType.CURRENT_USER_MESSAGE_NOT_SEND,
        ListItemType.INTERLOCUTOR_MESSAGE, ListItemType.SYSTEM_MESSAGE
        -> {
            // This cast smart-casts the receiver, so the lines below can read
            // MessageViewListItem.viewInfo.
            this as MessageViewListItem

            "Message. " +
                    "Id: ${viewInfo.messageLocalId} " +
                    "Date: ${viewInfo.messageTime}; " +
                    "Tex: ${viewInfo.text}"
        }
        else -> ""
    }
}
