/*
 * View item that carries the common LOADING type and the given id.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType

class LoadingViewListItem(id: Long): ViewListItemBase(CommonListItemType.LOADING, id) {
}
