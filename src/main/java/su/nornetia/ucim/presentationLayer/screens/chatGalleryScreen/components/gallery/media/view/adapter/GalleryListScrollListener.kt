package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Recycler view scroll listener
 */
class GalleryListScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val action: () -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * This starts below every real position, including -1 from an empty list, so the first
     * onScrolled always runs the action.
     */
    private var priorPosition = Int.MIN_VALUE

    /**
     * Scroll listener method
     *
     * @property recyclerView Recycler view link
     * @property dx Horizontal change
     * @property dy Vertical change
     */
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        val currentPosition = layoutManager.findLastVisibleItemPosition()
        // The action runs only when the last visible position passes the highest seen so far. For
        // last positions 5, 7, 6, 7 it runs at 5 and 7 only.
        if (priorPosition < currentPosition) {
            priorPosition = currentPosition
            action()
        }
    }
}
