/*
 * List state replaced wholesale: overwrite installs a fresh copy of the given list, and asList
 * exposes the current backing list.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.auto

import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.ListStateBase

class ListStateAutoUpdate<TItem : ListItemInterface> :
    ListStateBase<TItem>(),
    ListStateAutoUpdateInterface<TItem> {

    override fun asList(): List<TItem> {
        return items
    }
    
    override fun overwrite(newItems: List<TItem>) {
        // Copying means later edits to newItems do not reach this state, and a list got earlier
        // from asList keeps the old items.
        items = newItems.toMutableList()
    }
}
