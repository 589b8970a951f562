/*
 * An adapter observer that reacts to insertions only. It posts a scroll to the adapter's last
 * position, so the list ends up showing its newest item after the current layout pass.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.recyclerView.dataObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls the list to its last item whenever items are inserted.
 */
class ScrollToEndDataObserver(
    private val layoutManager: LinearLayoutManager,
    private val recyclerView: RecyclerView,
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Uses the adapter's total count, not positionStart, so an insert in the middle also
        // scrolls to the end; a count of 0 gives -1 and no scroll.
        val lastPosition = (recyclerView.adapter?.itemCount ?: 0) - 1
        if (lastPosition >= 0) {
            // Posting lets the RecyclerView process the insertion before the scroll is asked for.
            recyclerView.post { layoutManager.scrollToPosition(lastPosition) }
        }
    }
}
