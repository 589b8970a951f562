/*
 * Gives DiffUtil both lists' sizes and matches items by id, leaving content comparison to
 * subclasses.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto

import androidx.recyclerview.widget.DiffUtil
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

abstract class DiffAlgBase<TItem: ListItemInterface>(
    protected val oldList: List<TItem>,
    protected val newList: List<TItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Equal ids make DiffUtil treat the pair as one entry, possibly changed, not a removal plus
     * insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    /**
     * Two nulls count as equal; null never equals a string.
     */
    protected fun equals(str1: String?, str2: String?): Boolean {
        return (str1 == null && str2 == null) || str1 == str2
    }
}
