/*
 * Base RecyclerView adapter that reads its items from a list state and maps each adapter position
 * through getItemPosition. The view type and the id come from the item. Binding passes the item
 * and the shared presenter to the holder's init, and recycling calls the holder's release.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.ListStateBaseInterface

abstract class ListAdapterBase<TPresenter, TItem : ListItemInterface>
(protected open val items: ListStateBaseInterface<TItem>, private val presenter: TPresenter)
    : RecyclerView.Adapter<ViewHolderBase<TPresenter, TItem>>() {

    // Maps an adapter position to a position in items; subclasses may override
    protected open fun getItemPosition(sourcePosition: Int): Int {
        return sourcePosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<TPresenter, TItem> {
        return createViewHolder(parent.context, parent, viewType)
    }

    protected abstract fun createViewHolder(context: Context, parentView: ViewGroup, listItemType: Int): ViewHolderBase<TPresenter, TItem>

    override fun onBindViewHolder(holder: ViewHolderBase<TPresenter, TItem>, position: Int) {
        holder.init(items[getItemPosition(position)], presenter)
    }

    override fun onViewRecycled(holder: ViewHolderBase<TPresenter, TItem>) {
        // Runs when RecyclerView recycles a holder, so the holder can undo what init set up.
        holder.release()
    }

    protected open fun onItemsChanged() { }

    /**
     * The count is items.size with no mapping, so getItemPosition must return a valid index for
     * every position below this count.
     */
    override fun getItemCount() = items.size

    /**
     * RecyclerView uses this id only when stable ids are turned on with setHasStableIds.
     */
    override fun getItemId(position: Int) = items[getItemPosition(position)].id

    override fun getItemViewType(position: Int): Int {
        return items[getItemPosition(position)].itemType
    }
}
