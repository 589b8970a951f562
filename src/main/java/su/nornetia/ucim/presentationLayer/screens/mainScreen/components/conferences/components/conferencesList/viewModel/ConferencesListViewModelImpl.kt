/*
 * Keeps conferences list state for the activity scope and forwards list updates to a view that
 * attaches and detaches. When no view is attached, each update is queued. attachView replays the
 * queued updates in arrival order and then empties the queue. The model also stores the last
 * non-negative scroll position so the list can be restored later.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.viewModel

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual.ListStateManualUpdate
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual.ListStateManualUpdateInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.ConferencesViewUpdateList

@ActivityScope
class ConferencesListViewModelImpl @Inject constructor() : ConferencesListViewModel {

    private var view: ConferencesViewUpdateList? = null

    override val conferencesList: ListStateManualUpdateInterface<ViewListItemBase> = ListStateManualUpdate()

    /**
     * Holds updates that arrived with no view attached, each with its visibility flag, in arrival
     * order.
     */
    private val updateCommands = mutableListOf<Pair<UpdateListData, Boolean>>()

    /**
     * With a view attached, the update goes to it at once. The list is then shown if it holds
     * items, or hidden if it is empty.
     */
    override fun updateConferencesList(dataToUpdate: UpdateListData, isConferencesListVisible: Boolean) {
        view
            ?.apply {
                updateConferencesList(dataToUpdate, isConferencesListVisible)
                if (conferencesList.size > 0)
                    setConferencesListVisible()
                else
                    setConferencesListGone()
            } ?: run { updateCommands.add(Pair(dataToUpdate, isConferencesListVisible)) }
    }

    override fun attachView(view: ConferencesViewUpdateList) {
        this.view = view
        // Replayed updates only reach the view's update method, so the show or hide step that
        // direct updates perform is not run here.
        updateCommands.forEach {
            this.view!!.updateConferencesList(it.first, it.second)
        }
        updateCommands.clear()
    }

    override fun detachView() {
        this.view = null
    }

    override var scrollPosition: Int? = null
        private set
    override fun memorizeScrollPosition(scrollPosition: Int) {
        // A negative position is ignored, so the last valid position is kept.
        if (scrollPosition < 0) return
        this.scrollPosition = scrollPosition
    }
}
