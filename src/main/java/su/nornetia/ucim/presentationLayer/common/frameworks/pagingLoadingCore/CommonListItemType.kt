/*
 * Shared item types counted down from Int.MAX_VALUE, so they sit at the very top of the Int range.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore

object CommonListItemType {
    const val SEPARATOR = Int.MAX_VALUE - 0
    const val LOADING = Int.MAX_VALUE - 1
    const val SEARCH_RESULT = Int.MAX_VALUE - 2
}
