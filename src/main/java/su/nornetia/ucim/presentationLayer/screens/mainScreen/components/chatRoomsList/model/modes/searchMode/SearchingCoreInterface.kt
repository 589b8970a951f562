/*
 * A paged search source. loadFirstPage starts a search for a string, and loadNextPage takes no
 * string, so it carries on the search that the last loadFirstPage began.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData

/**
 * Pages of the chat rooms found by a search string.
 */
interface SearchingCoreInterface {
    fun loadFirstPage(searchString: String, updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun loadNextPage(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit)
    fun canLoadNextPage(lastVisiblePosition: Int): Boolean
    fun cancelAll()
}
