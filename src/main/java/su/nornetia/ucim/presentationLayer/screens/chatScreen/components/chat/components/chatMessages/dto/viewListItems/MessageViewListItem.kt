/*
 * Wraps a MessageViewInfo as a paging list row; ViewListItemBase takes itemType before id, the
 * reverse of this constructor's order.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

class MessageViewListItem(
    id: Long,
    val viewInfo: MessageViewInfo,
    itemType: Int,
    val quoteItemType: Int?
) : ViewListItemBase(itemType, id)
