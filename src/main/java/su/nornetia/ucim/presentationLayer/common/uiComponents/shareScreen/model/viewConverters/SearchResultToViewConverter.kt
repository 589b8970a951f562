/*
 * Renders a search result list item as a separator row that keeps the item's id and shows the
 * search results label from string resources.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.viewConverters

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.viewInfo.SeparatorViewInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.SearchResultListItem

class SearchResultToViewConverter(
    private val resourcesService: ResourcesServiceInterface,
) {

    fun toView(listItem: SearchResultListItem) =
        SeparatorViewListItem(
            id = listItem.id,
            viewInfo = SeparatorViewInfo(
                text = resourcesService.getString(R.string.add_contact_search_results_label)
            )
        )

}
