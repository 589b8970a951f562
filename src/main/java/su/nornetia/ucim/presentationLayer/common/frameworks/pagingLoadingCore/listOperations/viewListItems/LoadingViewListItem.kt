package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems

/**
 * Type Int.MAX_VALUE - 1 sits just below the separator type Int.MAX_VALUE.
 */
class LoadingViewListItem(id: Long): ViewListItemBase(Int.MAX_VALUE - 1, id) {
}
