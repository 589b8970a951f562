/*
 * Contract for the state behind the conferences list: the list contents, updates pushed to an
 * attached view, and a remembered scroll position. Callers attach a view to receive updates and
 * detach it when the view goes away.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.viewModel

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual.ListStateManualUpdateInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.ConferencesViewUpdateList

interface ConferencesListViewModel {
    val conferencesList: ListStateManualUpdateInterface<ViewListItemBase>
    /**
     * The flag travels with the data to the view.
     */
    fun updateConferencesList(dataToUpdate: UpdateListData, isConferencesListVisible: Boolean)

    /**
     * Remains null until a position is memorized.
     */
    val scrollPosition: Int?
    fun memorizeScrollPosition(scrollPosition: Int)

    fun attachView(view: ConferencesViewUpdateList)
    fun detachView()
}
