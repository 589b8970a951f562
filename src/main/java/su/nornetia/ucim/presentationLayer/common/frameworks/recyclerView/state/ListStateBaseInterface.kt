/*
 * Indexed read and replace access shared by both list-state kinds, whichever update style backs
 * them.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state

import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

interface ListStateBaseInterface<TItem : ListItemInterface> {
    val size: Int
    val indices: IntRange

    operator fun get(index: Int): TItem
    operator fun set(index: Int, item: TItem)
}
