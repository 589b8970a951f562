/*
 * Contract for the component that runs a search: it takes a search string plus update and
 * completion callbacks, and can cancel its work.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

interface SearchingCoreInterface {
    fun loadFirstPage(
        searchString: String,
        updateCallback: (List<ViewListItemBase>) -> Unit,
        completeCallback: () -> Unit
    )
    fun cancelAll()
}
