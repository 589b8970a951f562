/*
 * Keeps the conference list anchored to a sensible item whenever its data is replaced. While the
 * user scrolls, onScrolled records the first visible position and a pixel offset derived from its
 * view. updateStateBy then picks a target position in the new list and scrolls there using that
 * offset. The first update prefers the first ACTIVE conference, then the first NO_STARTED one.
 * Later updates look for the previously first visible item by equality, then by date, and
 * otherwise fall back to the first item.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.events.State
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.DateSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.ConferenceViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.SeparatorConferenceViewListItem

class ConferenceScrollStateCalculator(
    private val layoutManager: LinearLayoutManager,
    private val resourcesService: ResourcesServiceInterface,
) : RecyclerView.OnScrollListener() {

    /**
     * Set in onScrolled as view height minus view bottom plus item margin, and applied negated.
     * For example, height 200, bottom 150 and margin 8 give 58, which becomes a scroll offset of
     * -58.
     */
    private var firstItemOffset = 0
    /**
     * While true, onScrolled leaves the anchor alone, so scrolling done inside updateStateBy is
     * not recorded as user scrolling.
     */
    private var isProcessing = false

    private var memorizedScrollPosition: Int = 0
    /**
     * Indexes into lastData in calculatePosition. It is written both by user scrolling and by the
     * position chosen in updateStateBy.
     */
    private var firstVisiblePosition = RecyclerView.NO_POSITION
    private var lastData: List<ViewListItemBase> = emptyList()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // RecyclerView also reports zero deltas after layout; skipping them keeps the anchor from
        // being reset without real movement.
        if (isProcessing || (dx == 0 && dy == 0)) return

        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // With NO_POSITION or a view that is not laid out this is null, and the previous offset is
        // kept.
        val visibleView = layoutManager.findViewByPosition(firstVisiblePosition)
        visibleView?.let {
            firstItemOffset = (it.height - it.bottom)
            firstItemOffset += resourcesService.getDimensionPixelSize(su.nornetia.ucim.R.dimen.conference_list_item_margin)
        }
    }

    fun updateStateBy(newList: List<ViewListItemBase>) {
        isProcessing = true

        // An empty previous list, including one left by an earlier empty update, takes the initial
        // ACTIVE/NO_STARTED path.
        val position = if (lastData.isEmpty()) {
            calculateInitialPosition(newList)
        } else {
            calculatePosition(newList)
        }

        firstVisiblePosition = position
        // A copy, so later changes to the caller's list cannot alter what calculatePosition
        // compares against.
        lastData = newList.toList()

        // On NO_POSITION nothing scrolls, but firstVisiblePosition is now NO_POSITION. The next
        // calculatePosition therefore gets null from getOrNull(-1) until the user scrolls again.
        if (position != RecyclerView.NO_POSITION) {
            layoutManager.scrollToPositionWithOffset(position, -firstItemOffset)
        }

        isProcessing = false
    }

    private fun calculateInitialPosition(
        newList: List<ViewListItemBase>,
    ): Int {
        // Keys are priorities: the smallest key that got a position wins
        val orderMap: MutableMap<Int, Int> = sortedMapOf()

        find(
            newList,
            findFirstWithState(State.ACTIVE) { pos, _ -> orderMap[1] = pos },
            findFirstWithState(State.NO_STARTED) { pos, _ -> orderMap[2] = pos },
        )

        // An empty map means no match. With ACTIVE at 5 and NO_STARTED at 2, the map is {1=5,
        // 2=2}, key 1 wins, and the result is 5.
        val sortedPositionFactor = orderMap.keys.minOrNull() ?: return RecyclerView.NO_POSITION
        return orderMap[sortedPositionFactor] ?: RecyclerView.NO_POSITION
    }

    private fun calculatePosition(
        newList: List<ViewListItemBase>,
    ): Int {
        // getOrNull covers NO_POSITION and positions past the end of the old list.
        val comparedItem = lastData.getOrNull(firstVisiblePosition) ?: return RecyclerView.NO_POSITION

        // Keys are priorities: the smallest key that got a position wins
        val orderMap: MutableMap<Int, Int> = sortedMapOf()

        // With a non-empty list, findFirst always fills key 4 with 0, so the result falls back to
        // the top rather than NO_POSITION.
        find(
            newList,
            findByCompare(comparedItem) { pos, _ -> orderMap[1] = pos },
            findByDateAfter(comparedItem) { pos, _ -> orderMap[2] = pos },
            findAllByDateBefore(comparedItem) { pos, _ -> orderMap[3] = pos },
            findFirst { pos, _ -> orderMap[4] = pos },
        )

        val sortedPositionFactor = orderMap.keys.minOrNull() ?: return RecyclerView.NO_POSITION
        return orderMap[sortedPositionFactor] ?: RecyclerView.NO_POSITION
    }

    private fun findByCompare(
        comparedItem: ViewListItemBase,
        result: (position: Int, item: ViewListItemBase) -> Unit,
    ): (position: Int, item: ViewListItemBase) -> Unit = { position, item ->
        if (item == comparedItem) {
            // Every equal item overwrites key 1, so the last equal position is the one kept.
            result(position, item)
        }
    }

    private fun findByDateAfter(
        comparedItem: ViewListItemBase,
        result: (position: Int, item: ViewListItemBase) -> Unit,
    ): (position: Int, item: ViewListItemBase) -> Unit {
        val comparedDate = getDate(comparedItem)
        // Each call builds a fresh closure, so this flag resets on every update and only the first
        // qualifying item is reported.
        var isFound = false

        return { position, item ->
            if (!isFound) {
                val itemDate = getDate(item)
                // The comparison is inclusive, so an item with the same date as the old anchor
                // qualifies. A null date on either side never matches.
                if (comparedDate != null && itemDate != null && itemDate.time >= comparedDate.time) {
                    isFound = true
                    result(position, item)
                }
            }
        }
    }

    private fun findAllByDateBefore(
        comparedItem: ViewListItemBase,
        result: (position: Int, item: ViewListItemBase) -> Unit,
    ): (position: Int, item: ViewListItemBase) -> Unit {
        val comparedDate = getDate(comparedItem)
        return { position, item ->
            val itemDate = getDate(item)
            // There is no found flag, so each match overwrites key 3 and the last item dated at or
            // before the anchor wins.
            if (comparedDate != null && itemDate != null && itemDate.time <= comparedDate.time) {
                result(position, item)
            }
        }
    }

    private fun findFirstWithState(
        state: State,
        result: (position: Int, item: ViewListItemBase) -> Unit,
    ): (position: Int, item: ViewListItemBase) -> Unit {
        var isFound = false
        return { position, item ->
            if (!isFound) {
                // Only conference items are checked; separators never match a state.
                if (item is ConferenceViewListItem && item.viewInfo.state == state) {
                    isFound = true
                    result(position, item)
                }
            }
        }
    }

    private fun findFirst(
        result: (position: Int, item: ViewListItemBase) -> Unit,
    ): (position: Int, item: ViewListItemBase) -> Unit {
        var isFound = false
        return { position, item ->
            if (!isFound) {
                isFound = true
                result(position, item)
            }
        }
    }

    private fun find(
        list: List<ViewListItemBase>,
        vararg action: (position: Int, item: ViewListItemBase) -> Unit,
    ) {
        // For each item, every matcher runs in argument order. The matchers stay independent
        // because each writes its own key.
        list.forEachIndexed { index, item ->
            action.forEach { action -> action(index, item) }
        }
    }

    private fun getDate(item: ViewListItemBase) = when (item) {
        is ConferenceViewListItem -> item.viewInfo.startDate?.toDate()
        is DateSeparatorListItem -> item.date.toDate()
        is SeparatorConferenceViewListItem -> item.date.toDate()
        else -> null
    }

    /**
     * Records the first visible adapter position, which is NO_POSITION when nothing is laid out.
     */
    fun memorizeScrollPosition() {
        memorizedScrollPosition = layoutManager.findFirstVisibleItemPosition()
    }
}
