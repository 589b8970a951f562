/*
 * Contract for a list state changed by individual inserts, removals and clearing, with a read view
 * on top of indexed access.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual

import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.ListStateBaseInterface

interface ListStateManualUpdateInterface<TItem : ListItemInterface> :
    ListStateBaseInterface<TItem> {
    fun add(index: Int, elements: Collection<TItem>)
    fun clear()
    fun remove(index: Int)
    fun asList(): List<TItem>
}
