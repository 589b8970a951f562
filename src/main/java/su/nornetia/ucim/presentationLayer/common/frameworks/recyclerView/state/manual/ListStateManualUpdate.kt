/*
 * List state edited step by step: inserts, removals and clearing act on the one backing list, and
 * asList returns that same list, so it reflects every later edit.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual

import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.ListStateBase

class ListStateManualUpdate<TItem : ListItemInterface> :
    ListStateBase<TItem>(),
    ListStateManualUpdateInterface<TItem> {

    override fun add(index: Int, elements: Collection<TItem>) {
        // Inserts all elements starting at index and shifts later items right; index may equal
        // size to append, and anything outside 0..size throws.
        items.addAll(index, elements)
    }

    override fun clear() {
        items.clear()
    }

    override fun remove(index: Int) {
        // Shifts later items left by one; an index outside indices throws.
        items.removeAt(index)
    }
    
    override fun asList(): List<TItem> {
        return items
    }
}
