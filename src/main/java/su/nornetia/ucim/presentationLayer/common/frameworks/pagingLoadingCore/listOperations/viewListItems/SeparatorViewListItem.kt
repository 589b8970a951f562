/*
 * View item of the common SEPARATOR type that holds a SeparatorViewInfo next to the id passed to
 * ViewListItemBase.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.viewInfo.SeparatorViewInfo

class SeparatorViewListItem(
    id: Long,
    val viewInfo: SeparatorViewInfo,
): ViewListItemBase(CommonListItemType.SEPARATOR, id)
