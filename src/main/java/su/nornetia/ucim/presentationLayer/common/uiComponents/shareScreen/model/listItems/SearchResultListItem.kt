package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems

import su.nornetia.ucim.helpers.hashing.toLongId
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase

class SearchResultListItem : CalculatedItemBase
{
    // Every instance gets the same id, hashed from the constant item type.
    private val _id = itemType.toString().toLongId()

    override val id: Long
        get() = _id

    override val itemType: Int
        get() = Int.MAX_VALUE - 2
}
