/*
 * Contract for a list state that is swapped in full rather than edited, adding a read view and a
 * whole-list overwrite to indexed access.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.auto

import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.ListStateBaseInterface

interface ListStateAutoUpdateInterface<TItem : ListItemInterface> :
    ListStateBaseInterface<TItem> {
    fun asList(): List<TItem>
    fun overwrite(newItems: List<TItem>)
}
