/*
 * Marks the search-result entry of a paged list with the common search-result item type.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems

import su.nornetia.ucim.helpers.hashing.toLongId
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType

class SearchResultListItem : CalculatedItemBase
{
    // Derived from the type constant alone, so every instance has the same id.
    private val _id = itemType.toString().toLongId()

    override val id: Long
        get() = _id

    override val itemType: Int
        get() = CommonListItemType.SEARCH_RESULT
}
