/*
 * Keeps an ordered list of checked items behind synchronized methods and reports each change to an
 * optional RecyclerView adapter using positions in this list. The adapter's rows must therefore
 * match the checked list itself. invertState toggles one item and resetAll empties the list.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.checkedItemsStorage

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope

@ActivityScope
open class CheckedItemsStorage<T> @Inject constructor() : CheckedItemsStorageInterface<T> {

    private val checkedContacts = mutableListOf<T>()
    private var changeListener: RecyclerView.Adapter<*>? = null

    @Synchronized
    override fun isChecked(item: T) =
        checkedContacts.contains(item)

    @Synchronized
    override fun isAnyChecked() =
        checkedContacts.size != 0

    @Synchronized
    override fun invertState(item: T): Boolean {
        return if(checkedContacts.contains(item)) {
            // The index is read before removal because notifyItemRemoved needs the item's old
            // position.
            val itemIndex = checkedContacts.indexOf(item)
            checkedContacts.remove(item)
            changeListener?.notifyItemRemoved(itemIndex)
            false
        } else {
            checkedContacts.add(item)
            // New items are appended, so the inserted position is the last index; adding a third
            // item notifies position 2.
            val changedItemIndex = checkedContacts.size - 1
            changeListener?.notifyItemInserted(changedItemIndex)
            true
        }
    }

    @Synchronized
    override fun getAllChecked(): List<T> =
        checkedContacts.toList() //создаём копию

    @Synchronized
    override fun resetAll() {
        // The count is taken before clear; an empty list notifies a zero-length range.
        val listCount = checkedContacts.size
        checkedContacts.clear()

        changeListener?.notifyItemRangeRemoved(0, listCount)
    }

    @Synchronized
    override fun setChangeListener(listener: RecyclerView.Adapter<*>) {
        changeListener = listener
    }
}
