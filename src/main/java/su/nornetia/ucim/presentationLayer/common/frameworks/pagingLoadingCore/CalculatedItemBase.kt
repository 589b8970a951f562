/*
 * Restates itemType and id from ListItemInterface as abstract members and adds nothing else.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore

import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

interface CalculatedItemBase: ListItemInterface {
    override val itemType: Int
    override val id: Long
}
