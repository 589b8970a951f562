/*
 * Turns one calculated list item into the view item type that the list displays.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

interface ViewConvertersFacadeInterface {

    fun toView(listItem: CalculatedItemBase): ViewListItemBase
}
