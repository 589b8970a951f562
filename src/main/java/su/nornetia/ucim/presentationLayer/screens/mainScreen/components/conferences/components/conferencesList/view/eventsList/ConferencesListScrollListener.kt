/*
 * Turns RecyclerView scroll events into presenter calls that carry a direction, a visible item
 * position and whether that position moved since the last report. Each onScrolled picks a
 * direction from dy, reads one edge position from the LinearLayoutManager and compares it with the
 * value remembered for that direction. Every event is forwarded; only the flag tells whether the
 * position moved.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import su.nornetia.ucim.modelLayer.enums.ScrollDirection
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter.ConferencesListPresenter

class ConferencesListScrollListener(
    private val presenter: ConferencesListPresenter,
    private val layoutManager: LinearLayoutManager
): RecyclerView.OnScrollListener() {

    /**
     * One remembered position per direction, seeded with extremes that no real position equals, so
     * the first event in each direction reports true; even the -1 an empty list returns differs
     * from them.
     */
    private var priorBottomVisibleItemPosition: Int = Int.MAX_VALUE
    private var priorTopVisibleItemPosition: Int = Int.MIN_VALUE

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // Positive dy counts as UP; negative dy and the zero that RecyclerView sends after a
        // layout pass both count as DOWN.
        val scrollDirection: ScrollDirection = if (dy > 0) ScrollDirection.UP else ScrollDirection.DOWN
        val scrollingDirectionUp: Boolean = (scrollDirection == ScrollDirection.UP)

        if (scrollingDirectionUp) {
            val candidateItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
            // Example: if the first visible position goes 4, 4, 5, the reports are true, false,
            // true. The DOWN path's memory is left untouched, so after a reversal that path
            // compares against its own older value.
            if (priorBottomVisibleItemPosition != candidateItemPosition) {
                priorBottomVisibleItemPosition = candidateItemPosition
                presenter.onScrollConferencesList(scrollDirection, candidateItemPosition, true)
            }
            else {
                presenter.onScrollConferencesList(scrollDirection, candidateItemPosition, false)
            }
        }
        else {
            val candidateItemPosition: Int = layoutManager.findLastVisibleItemPosition()
            if (priorTopVisibleItemPosition != candidateItemPosition) {
                priorTopVisibleItemPosition = candidateItemPosition
                presenter.onScrollConferencesList(scrollDirection, candidateItemPosition, true)
            }
            else {
                presenter.onScrollConferencesList(scrollDirection, candidateItemPosition, false)
            }
        }
    }
}
