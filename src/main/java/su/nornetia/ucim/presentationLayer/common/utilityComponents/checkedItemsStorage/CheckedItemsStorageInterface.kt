/*
 * Declares the checked-items contract: membership queries, a toggle returning the new state, a
 * snapshot read, a reset and an adapter to notify.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.checkedItemsStorage

import androidx.recyclerview.widget.RecyclerView

interface CheckedItemsStorageInterface<T> {

    fun isChecked(item: T): Boolean
    fun isAnyChecked(): Boolean

    fun invertState(item: T): Boolean

    fun getAllChecked(): List<T>

    fun resetAll()

    fun setChangeListener(listener: RecyclerView.Adapter<*>)
}
