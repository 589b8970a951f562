/*
 * Separator view item typed as the chat screen's UNREAD_MESSAGES_SEPARATOR instead of the common
 * SEPARATOR, while reusing SeparatorViewInfo for its content.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.viewInfo.SeparatorViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType

class UnreadSeparatorViewListItem(id: Long, val viewInfo: SeparatorViewInfo): ViewListItemBase(ListItemType.UNREAD_MESSAGES_SEPARATOR, id)
