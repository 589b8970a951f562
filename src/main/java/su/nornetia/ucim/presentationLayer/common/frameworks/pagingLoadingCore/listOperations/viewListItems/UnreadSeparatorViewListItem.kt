package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.viewInfo.SeparatorViewInfo

/**
 * Uses item type 7, not Int.MAX_VALUE, so separator checks by type skip it.
 */
class UnreadSeparatorViewListItem(id: Long, val viewInfo: SeparatorViewInfo): ViewListItemBase(7, id)
