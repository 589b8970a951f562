package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase

/**
 * Base of every list row that the adapters show: the view type and the stable id. A row can also
 * stand in the calculated list itself, as the date separators do.
 */
abstract class ViewListItemBase(
    override val itemType: Int,
    override val id: Long,
) : CalculatedItemBase
