/*
 * Wraps one mutable list that subclasses share and change, exposing its size, index range and
 * indexed get and set to callers.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state

import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

abstract class ListStateBase<TItem : ListItemInterface> :
    ListStateBaseInterface<TItem> {
    /**
     * A var, so a subclass may replace the whole list, not only edit it.
     */
    protected var items = mutableListOf<TItem>()

    override val size: Int
        get() {
            return items.size
        }

    override val indices: IntRange
        get() {
            return items.indices
        }

    override operator fun get(index: Int): TItem {
        return items[index]
    }

    override operator fun set(index: Int, item: TItem) {
        items[index] = item
    }
}
